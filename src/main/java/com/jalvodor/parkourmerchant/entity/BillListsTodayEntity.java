/*
 * Holds a parsed day-bill reply: result carries the date, the day's money figures and a list of
 * orders, each with its number, creation time and its own server_money. Every value is kept as the
 * text the reply sends, and no sums or conversions happen here, so a caller that adds amounts must
 * parse them first.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * The bills of one day with the day's totals.
 */
public class BillListsTodayEntity {

    /**
     * Null when the reply has no result.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String date;
        /**
         * Null when the key is absent, and possibly empty otherwise; callers that iterate it must
         * check for both.
         */
        private List<ListBean> list;
        /**
         * total, ratio and the two money fields are copied as sent; this class does not check that
         * they agree with the list.
         */
        private String total;
        private String ratio;
        private String server_money;
        private String shop_money;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getServer_money() {
            return server_money;
        }

        public void setServer_money(String server_money) {
            this.server_money = server_money;
        }

        public String getShop_money() {
            return shop_money;
        }

        public void setShop_money(String shop_money) {
            this.shop_money = shop_money;
        }

        public static class ListBean {

            /**
             * These field names match the reply's keys exactly, because parsing fills the fields
             * through their setters by name.
             */
            private String order_no;
            private String create_time;
            private String server_money;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getServer_money() {
                return server_money;
            }

            public void setServer_money(String server_money) {
                this.server_money = server_money;
            }
        }
    }
}
