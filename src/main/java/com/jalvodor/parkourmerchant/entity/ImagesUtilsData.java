/*
 * Holds the upload reply as an int status, a message and a result with one img_url string; a
 * caller reads status and then result.getImg_url(), which is null until set.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * Reply of an image upload; result.img_url is the stored image's path or URL.
 */
public class ImagesUtilsData {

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
         * Returned exactly as stored, with no check that it is a path or a well-formed URL.
         */
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
