package com.jalvodor.parkourmerchant.entity;

/**
 * WeChat's auth answer as passed on by WXEntryActivity; code is exchanged for an access token,
 * state is the one the request sent.
 */
public class WxBackResp {

    private String code;
    private String state;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }
}
