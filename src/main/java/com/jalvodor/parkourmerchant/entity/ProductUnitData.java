/*
 * Holds a reply whose result wraps one list of unit strings; getResult() and getList() each return
 * null until their setters have been called.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * The product units to pick from.
 */
public class ProductUnitData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
