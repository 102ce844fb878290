/*
 * Holds an account summary reply: a status and a message, both text, and a nested result with six
 * fields whose names refer to money and orders. Every value, figures included, is kept as a
 * String, so any arithmetic or number formatting is up to the caller, which must also allow for a
 * null result.
 */
package com.jalvodor.parkourmerchant.entity;

public class AccoutMsgData {

    /**
     * Kept as text, so callers compare it with string equality rather than as a number.
     */
    private String status;
    private String msg;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it can be created on its own without an enclosing AccoutMsgData, as reflective
     * object builders require.
     */
    public static class ResultBean {

        private String last_money;
        private String amount;
        private String blocked_money;
        private String order_num;
        private String turnover;
        private String order_wait_moeny;

        public String getLast_money() {
            return last_money;
        }

        public void setLast_money(String last_money) {
            this.last_money = last_money;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBlocked_money() {
            return blocked_money;
        }

        public void setBlocked_money(String blocked_money) {
            this.blocked_money = blocked_money;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public String getOrder_wait_moeny() {
            return order_wait_moeny;
        }

        public void setOrder_wait_moeny(String order_wait_moeny) {
            this.order_wait_moeny = order_wait_moeny;
        }
    }
}
