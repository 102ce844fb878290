/*
 * Holds a page of system messages: besides result, it carries the reply's own status code and msg,
 * and result lists entries, each with a url, content text and creation time.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * A page of system messages; each may link to a web page.
 */
public class SystemMessageData {

    /**
     * An int, so callers can test it directly; it is 0 until setStatus is called.
     */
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
         * Null until setList is called, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A plain string that may be null or empty for a message with no page; check it before
             * opening anything.
             */
            private String url;
            private String content;
            /**
             * Kept as text as sent; any sorting by time needs parsing first.
             */
            private String create_time;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
