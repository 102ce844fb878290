/*
 * Holds one flat list of products whose item type is FoodProductListData's ChildBean, so code that
 * shows a category's products can show these too, and a change to ChildBean changes this reply as
 * well.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * Products of the supermarket mode, in the same shape as a category's products.
 */
public class MarketListsData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<FoodProductListData.ResultBean.ListBean.ChildBean> list;

        public List<FoodProductListData.ResultBean.ListBean.ChildBean> getList() {
            return list;
        }

        public void setList(List<FoodProductListData.ResultBean.ListBean.ChildBean> list) {
            this.list = list;
        }
    }
}
