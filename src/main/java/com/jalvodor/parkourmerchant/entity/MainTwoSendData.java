/*
 * Holds one page of food orders: result wraps a list, and each order carries ids, its number,
 * create and send times, the buyer's address, its product lines, the shop's money, a remark and a
 * refund state. Because the one type is shared, adding, removing or renaming a field reaches every
 * user of it. Lists and nested objects stay null until set, and money, prices and times are text,
 * so each reader parses them itself.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * A page of food orders, used by the order tabs, the history lists and the printer.
 */
public class MainTwoSendData {

    /**
     * An int here, unlike the text status of LoginData, so it is compared with == and reads 0
     * before it is set.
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
         * Null until set; getList returns the held list, so removing an item through it changes
         * this object too.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order. back_status is "1" when a refund is asked for, "2" when it is confirmed.
         */
        public static class ListBean {

            /**
             * Three separate identifiers kept as text, id, uid and order_no; none is derived from
             * another here.
             */
            private String id;
            private String uid;
            private String order_no;
            private String create_time;
            /**
             * Text beside create_time; nothing here parses or orders the two times.
             */
            private String send_time;
            private AddressMsgBean address_msg;
            private List<ProductInfoBean> product_info;
            /**
             * Text, so a total across orders must parse each value, e.g. "12.5" and "7.5" sum to
             * 20.0.
             */
            private String shop_money;
            private String remark;
            /**
             * Text compared by value; an order with no refund may hold null or a value other than
             * "1" and "2", so a check should call equals on the literal rather than on the field.
             */
            private String back_status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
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

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public AddressMsgBean getAddress_msg() {
                return address_msg;
            }

            public void setAddress_msg(AddressMsgBean address_msg) {
                this.address_msg = address_msg;
            }

            public List<ProductInfoBean> getProduct_info() {
                return product_info;
            }

            public void setProduct_info(List<ProductInfoBean> product_info) {
                this.product_info = product_info;
            }

            public String getShop_money() {
                return shop_money;
            }

            public void setShop_money(String shop_money) {
                this.shop_money = shop_money;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getBack_status() {
                return back_status;
            }

            public void setBack_status(String back_status) {
                this.back_status = back_status;
            }

            /**
             * Unlike the address type of HistoryOrderSendData, this one also has area, kept apart
             * from address, so showing the whole address means joining the two.
             */
            public static class AddressMsgBean {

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

            /**
             * One product line. price and box_price are decimal numbers as text.
             */
            public static class ProductInfoBean {

                private String name;
                private String price;
                /**
                 * An int that reads 0 until set, unlike the text prices beside it.
                 */
                private int num;
                private String cover;
                /**
                 * Kept apart from price, so a line total that includes packaging must parse both;
                 * for price "8.00" and num 2 the goods part alone is 16.00.
                 */
                private String box_price;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getBox_price() {
                    return box_price;
                }

                public void setBox_price(String box_price) {
                    this.box_price = box_price;
                }
            }
        }
    }
}
