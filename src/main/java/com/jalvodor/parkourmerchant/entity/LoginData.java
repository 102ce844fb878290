/*
 * Holds the login reply: a text status, a message and a result describing the shop together with
 * its token. Because the same object serves as the stored session, the token and shop fields read
 * later are whatever was last set here.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * Login reply, also kept as the stored session. Status is a String here, so callers compare it
 * as text.
 */
public class LoginData {

    /**
     * Text, unlike the int status of the other replies, so compare it with equals and with the
     * literal on the left, which also copes with a null status.
     */
    private String status;
    private String msg;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    /**
     * The logged-in shop. type is "1" for take-away, "2" for supermarket. openid, wx_name and
     * wx_headimg are empty until a WeChat account is bound.
     */
    public static class ResultBean {

        /**
         * Held as plain text and returned as is; nothing here checks its format or expiry, so it
         * stays in use until setToken is called or the object is replaced.
         */
        private String token;
        private String id;
        /**
         * Text, so a check against "1" or "2" must use equals; any other value, null included,
         * matches neither mode.
         */
        private String type;
        private String name;
        private String nickname;
        private String headimg;
        private String address;
        private String account;
        /**
         * A test for an unbound account should treat both null and empty as unbound, since these
         * fields start as null before any setter runs.
         */
        private String openid;
        private String wx_name;
        private String wx_headimg;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getWx_name() {
            return wx_name;
        }

        public void setWx_name(String wx_name) {
            this.wx_name = wx_name;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public void setWx_headimg(String wx_headimg) {
            this.wx_headimg = wx_headimg;
        }
    }
}
