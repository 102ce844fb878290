/*
 * Holds a two-level tree: result holds a list of categories, and each category holds its products
 * in child. Reaching one product means going through result, then list, then one category's child.
 * Each level stays null until its setter runs, so each step down needs its own null check.
 * ChildBean is also the item type of MarketListsData, so a change to it changes both shapes at
 * once.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * Product categories with their products. selectflag marks the shown category locally; it is not
 * part of the reply.
 */
public class FoodProductListData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null until set; getList returns this very list, not a copy, so sorting or removing items
         * through it changes what every holder of this object sees.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String name;
            private List<ChildBean> child;
            /**
             * A boolean, so it starts false for every category and changes only through
             * setSelectflag. Nothing here keeps it true for just one category at a time, so a
             * caller that marks a new category must clear the old one itself.
             */
            private boolean selectflag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public boolean isSelectflag() {
                return selectflag;
            }

            public void setSelectflag(boolean selectflag) {
                this.selectflag = selectflag;
            }

            /**
             * One product. status is "1" or "2" for on or off the shelf.
             */
            public static class ChildBean {

                private String id;
                private String name;
                private String cover;
                /**
                 * Sale count, price and status are all kept as text, so a caller that sums or
                 * compares them must parse them first and handle null or non-numeric text.
                 */
                private String sale_num;
                private String price;
                private String unit;
                private String status;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getSale_num() {
                    return sale_num;
                }

                public void setSale_num(String sale_num) {
                    this.sale_num = sale_num;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }
}
