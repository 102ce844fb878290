/*
 * Holds the shop's settings as the server returns them: result carries type, name, address,
 * contacts, phone, id_card, business_time, summary, activity, start_price, account and cover. A
 * screen reads getResult() once and copies each getter into its own view; any getter returns null
 * for a value that was never set, so each one needs a null check before display.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * The shop's settings. Every value is a String, since they go straight to text views.
 */
public class ShopInfoSetData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * type is text here, unlike the int use_status in ShopTypeData, so any comparison with a
         * numeric code needs parsing first.
         */
        private String type;
        private String name;
        private String address;
        private String contacts;
        private String phone;
        private String id_card;
        /**
         * Held as one string, with no separate start or end time parsed out of it.
         */
        private String business_time;
        private String summary;
        private String activity;
        /**
         * Stays text; any sum or comparison with other prices needs a null check and parsing
         * first.
         */
        private String start_price;
        /**
         * Kept as one string; nothing in this class checks its format.
         */
        private String account;
        /**
         * A string, not an image; loading anything from it is left to the caller.
         */
        private String cover;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public void setBusiness_time(String business_time) {
            this.business_time = business_time;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getStart_price() {
            return start_price;
        }

        public void setStart_price(String start_price) {
            this.start_price = start_price;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
