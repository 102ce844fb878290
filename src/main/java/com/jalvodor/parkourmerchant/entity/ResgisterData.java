/*
 * Holds the registration reply; the shop_id string is read as getResult().getShop_id().
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * Reply of the registration; result carries the new shop's id.
 */
public class ResgisterData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Stays null until setShop_id is called, so check it before storing or sending it.
         */
        private String shop_id;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
    }
}
