/*
 * Holds a page of withdrawal records, each entry carrying an id, a summary, a creation time and a
 * money amount, all kept as text.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * A page of withdrawal records; result is a JSON array.
 */
public class RescordsListData {

    /**
     * Unlike the other replies here, result is the list itself, so callers iterate getResult()
     * directly; it stays null until setResult is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String id;
        private String summary;
        private String create_time;
        /**
         * A String, so any sum or comparison needs parsing first.
         */
        private String money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
