/*
 * Holds one period's totals: result carries turnover and order_num, both as strings, so summing or
 * counting with them needs parsing first.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * Turnover and order count for a day, week or month.
 */
public class ShopSaveMoneyData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String turnover;
        /**
         * Text even though it counts orders; null until setOrder_num runs.
         */
        private String order_num;

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }
    }
}
