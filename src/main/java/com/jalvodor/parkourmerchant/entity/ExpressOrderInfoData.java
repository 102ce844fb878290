/*
 * Holds the parsed reply for one express order: status and msg at the top level, and a ResultBean
 * with the order's codes, goods, weight, timestamps and nested sender, receiver and take-time
 * beans. Every level is filled through setters by matching key names, and every value except
 * status is a string. Its nested AddressMsgBean and TakeTimeMsgBean are separate types from the
 * same-named classes in ExpressDeliverData, so an object of one cannot be passed where the other
 * is expected.
 */
package com.jalvodor.parkourmerchant.entity;

/**
 * Details of one express order. type is "1" or "2" for a pick-up code, "3" for a delivery
 * code.
 */
public class ExpressOrderInfoData {

    /**
     * An int, compared as a number, while the result fields are strings.
     */
    private int status;
    private String msg;
    /**
     * May be null even when status is set, so check it before use.
     */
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

        private String id;
        /**
         * A string: compare it against "1", "2" or "3", not against numbers.
         */
        private String type;
        private String take_no;
        private String goods;
        private String weight;
        /**
         * Unlike the list reply's time bean, this one carries both a date and a time.
         */
        private TakeTimeMsgBean take_time_msg;
        private AddressMsgBean send_address_msg;
        private AddressMsgBean receive_address_msg;
        private String order_no;
        /**
         * Kept as the text the reply sends; no date parsing happens here.
         */
        private String create_time;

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

        public String getTake_no() {
            return take_no;
        }

        public void setTake_no(String take_no) {
            this.take_no = take_no;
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

        public TakeTimeMsgBean getTake_time_msg() {
            return take_time_msg;
        }

        public void setTake_time_msg(TakeTimeMsgBean take_time_msg) {
            this.take_time_msg = take_time_msg;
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

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public static class TakeTimeMsgBean {

            /**
             * Date and time are separate strings, so a caller that shows a full moment must
             * combine both.
             */
            private String date;
            private String time;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Sender or receiver.
         */
        public static class AddressMsgBean {

            /**
             * The same four keys as the list reply's address bean, but held in a separate class.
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
    }
}
