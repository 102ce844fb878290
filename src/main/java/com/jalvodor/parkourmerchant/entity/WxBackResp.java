package com.jalvodor.parkourmerchant.entity;

/**
 * WeChat's auth answer as passed on by WXEntryActivity; code is exchanged for an access token.
 */
public class WxBackResp {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
