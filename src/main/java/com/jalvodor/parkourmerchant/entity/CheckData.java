package com.jalvodor.parkourmerchant.entity;

/**
 * Plain reply with only a status and a message; status 1 with msg "ok" means success.
 */
public class CheckData {

    private int status;
    private String msg;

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
}
