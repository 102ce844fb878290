/*
 * Holds a parsed express-order list reply: result wraps a list of ListBean orders, and each order
 * nests a sender and a receiver AddressMsgBean plus a TakeTimeMsgBean for the take time. Parsing
 * fills every level through setters, so the snake_case field names must keep matching the reply's
 * keys. Every value is a string, including type, status, weight and the codes, and no field is
 * checked or converted here. AddressMsgBean and TakeTimeMsgBean here are distinct classes from the
 * same-named ones in ExpressOrderInfoData.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * A page of express orders.
 */
public class ExpressDeliverData {

    /**
     * Null when the reply has no result.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null when absent, and it may also be an empty page.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One express order. type selects pick-up, same-city or sending; status is "2" to "5".
         */
        public static class ListBean {

            private String id;
            private String type;
            /**
             * A string, so compare it with "2" and not with 2.
             */
            private String status;
            private String take_no;
            /**
             * Sender and receiver share one bean type; either may be null if the reply omits it.
             */
            private AddressMsgBean send_address_msg;
            private AddressMsgBean receive_address_msg;
            /**
             * Carries only a time, unlike the order-detail reply, whose time bean also has a date.
             */
            private TakeTimeMsgBean take_time_msg;
            private String code;
            private String goods;
            /**
             * Weight is held as text; parse it before computing with it.
             */
            private String weight;
            private String remark;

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTake_no() {
                return take_no;
            }

            public void setTake_no(String take_no) {
                this.take_no = take_no;
            }

            public AddressMsgBean getSend_address_msg() {
                return send_address_msg;
            }

            public void setSend_address_msg(AddressMsgBean send_address_msg) {
                this.send_address_msg = send_address_msg;
            }

            public AddressMsgBean getReceive_address_msg() {
                return receive_address_msg;
            }

            public void setReceive_address_msg(AddressMsgBean receive_address_msg) {
                this.receive_address_msg = receive_address_msg;
            }

            public TakeTimeMsgBean getTake_time_msg() {
                return take_time_msg;
            }

            public void setTake_time_msg(TakeTimeMsgBean take_time_msg) {
                this.take_time_msg = take_time_msg;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getGoods() {
                return goods;
            }

            public void setGoods(String goods) {
                this.goods = goods;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Sender or receiver.
             */
            public static class AddressMsgBean {

                /**
                 * The same four keys are read for both the sender entry and the receiver entry.
                 */
                private String user_name;
                private String user_phone;
                private String area;
                private String address;

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public String getUser_phone() {
                    return user_phone;
                }

                public void setUser_phone(String user_phone) {
                    this.user_phone = user_phone;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            public static class TakeTimeMsgBean {

                /**
                 * The only key read from the time object; fastjson drops any other keys during
                 * parsing.
                 */
                private String time;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
