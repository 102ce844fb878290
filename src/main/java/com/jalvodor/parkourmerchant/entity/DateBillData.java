/*
 * Holds a parsed reply whose result wraps a list of per-day entries, each with a date, a money
 * amount and an order count, all kept as the strings the reply sends.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * Daily bill totals, one entry per day.
 */
public class DateBillData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null when the reply omits the list, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String date;
            private String money;
            /**
             * A count held as text; parse it before doing arithmetic.
             */
            private String order_num;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOrder_num() {
                return order_num;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }
        }
    }
}
