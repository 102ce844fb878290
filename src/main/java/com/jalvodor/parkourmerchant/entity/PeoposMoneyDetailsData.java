/*
 * Holds one withdrawal's amount, status, account and two times, all as text inside result; nothing
 * is parsed or checked here.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * One withdrawal. status is "1" pending review, "2" rejected, "3" awaiting settlement,
 * "4" done.
 */
public class PeoposMoneyDetailsData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String money;
        /**
         * Text codes, so matching uses equals; null or any value outside the four known codes
         * matches none of them and needs its own branch.
         */
        private String status;
        private String create_time;
        /**
         * Text beside create_time; nothing here checks that it is set, so a withdrawal that is not
         * yet settled can carry it as null or empty.
         */
        private String settled_time;
        private String account;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSettled_time() {
            return settled_time;
        }

        public void setSettled_time(String settled_time) {
            this.settled_time = settled_time;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
