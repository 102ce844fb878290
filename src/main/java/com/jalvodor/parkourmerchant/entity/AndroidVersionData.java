/*
 * Holds the parsed version-check reply. Its nested ResultBean carries the version text, the
 * forced-update flag, a summary and the download address, each filled through its setter during
 * JSON parsing.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * Reply of the version check. is_must is "1" when the update is forced, "0" otherwise.
 */
public class AndroidVersionData {

    /**
     * Stays null when the reply has no result, so callers must check it before reading.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String version;
        /**
         * Kept as a string, so callers compare it with "1" rather than with a number.
         */
        private String is_must;
        private String summary;
        private String download_url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getIs_must() {
            return is_must;
        }

        public void setIs_must(String is_must) {
            this.is_must = is_must;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
