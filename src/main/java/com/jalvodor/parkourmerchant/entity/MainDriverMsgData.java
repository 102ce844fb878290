/*
 * Holds a reply with an int status, a message and a result of three text fields for the head
 * image, the contact name and the phone; the values pass through unchanged.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * The shop's contact details for the personal page.
 */
public class MainDriverMsgData {

    private int status;
    private String msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * All three are nullable Strings with no format check, so a caller showing the phone or
         * loading the image must handle null and empty values.
         */
        private String headimg;
        private String contacts;
        private String phone;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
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
    }
}
