/*
 * Holds a reply with an int status, a message and a result of two ratios and an order count.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * The shop's ratings and order count; all shown as text.
 */
public class PersonRateData {

    private int status;
    private String msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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

    public static class ResultBean {

        /**
         * Both ratios are text passed on unchanged, and nothing here fixes a scale, so a caller
         * that turns one into a number or a percent must parse it and handle null.
         */
        private String customer_ratio;
        private String time_ratio;
        /**
         * Text even though it is a count, so comparing counts needs parsing first: compared as
         * text, "9" sorts after "10".
         */
        private String order_num;

        public String getCustomer_ratio() {
            return customer_ratio;
        }

        public void setCustomer_ratio(String customer_ratio) {
            this.customer_ratio = customer_ratio;
        }

        public String getTime_ratio() {
            return time_ratio;
        }

        public void setTime_ratio(String time_ratio) {
            this.time_ratio = time_ratio;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }
    }
}
