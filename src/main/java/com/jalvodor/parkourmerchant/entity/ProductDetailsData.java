/*
 * Holds one product under result: id, cover, name, summary, unit, price and box_price, without the
 * status or sale count that ChildBean carries.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * One product's details; all values go to text views, so they are Strings.
 */
public class ProductDetailsData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String id;
        private String cover;
        private String name;
        /**
         * Free text returned as is, and null until set, so a view that shows it needs a fallback
         * for null.
         */
        private String summary;
        private String unit;
        /**
         * price and box_price are separate text amounts; nothing here parses or rounds them, so
         * "5" and "5.00" stay distinct strings and any comparison must parse them first.
         */
        private String price;
        private String box_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBox_price() {
            return box_price;
        }

        public void setBox_price(String box_price) {
            this.box_price = box_price;
        }
    }
}
