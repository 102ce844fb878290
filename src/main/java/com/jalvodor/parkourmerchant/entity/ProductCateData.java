/*
 * Holds the category list alone, each entry with an id, a name and a flag, without the products
 * that FoodProductListData nests under each category.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * The shop's product categories. selectflag is a local highlight flag, not part of the reply.
 */
public class ProductCateData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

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
            /**
             * Starts false for every entry; setting it on one entry does not clear the others, so
             * a caller keeping one category highlighted must reset the rest.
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

            public boolean isSelectflag() {
                return selectflag;
            }

            public void setSelectflag(boolean selectflag) {
                this.selectflag = selectflag;
            }
        }
    }
}
