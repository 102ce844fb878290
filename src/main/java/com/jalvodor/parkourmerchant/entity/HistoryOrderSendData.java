/*
 * Holds one page of past orders: result wraps a list, and each entry carries the shop's cover,
 * name and address, the buyer's contact in address_msg, the order number and time, its products,
 * the total money, a remark and the button text. Nested objects and lists stay null until set, so
 * each level down needs its own null check. The shape is close to an order in MainTwoSendData but
 * not the same: here the shop fields and flag are present, while id, uid, send_time, back_status
 * and box_price are absent, so the two types cannot be swapped.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * A page of past orders with the shop's own details.
 */
public class HistoryOrderSendData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null until set; the getter returns the held list itself, so adding to it grows this same
         * object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One past order. flag is the text shown on its button.
         */
        public static class ListBean {

            private String shop_cover;
            private String shop_name;
            private String shop_address;
            /**
             * create_time and money are plain text passed through unchanged; nothing here parses a
             * date or a sum, so formatting and arithmetic are left to the caller.
             */
            private String create_time;
            private AddressMsgBean address_msg;
            private String order_no;
            private List<ProductInfoBean> product_info;
            private String money;
            private String remark;
            /**
             * Free text rather than a code, so it can be shown as it is; nothing here maps it to
             * an order state.
             */
            private String flag;

            public String getShop_cover() {
                return shop_cover;
            }

            public void setShop_cover(String shop_cover) {
                this.shop_cover = shop_cover;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_address() {
                return shop_address;
            }

            public void setShop_address(String shop_address) {
                this.shop_address = shop_address;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public AddressMsgBean getAddress_msg() {
                return address_msg;
            }

            public void setAddress_msg(AddressMsgBean address_msg) {
                this.address_msg = address_msg;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public List<ProductInfoBean> getProduct_info() {
                return product_info;
            }

            public void setProduct_info(List<ProductInfoBean> product_info) {
                this.product_info = product_info;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            /**
             * Buyer's name, phone and address for this order, all as text; this type has no area
             * field, unlike the address type in MainTwoSendData.
             */
            public static class AddressMsgBean {

                private String user_name;
                private String user_phone;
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

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * price is text while num is an int, so a caller that wants a line total must parse
             * price first, e.g. "3.50" with num 2 gives 7.00.
             */
            public static class ProductInfoBean {

                private String name;
                private String price;
                private String cover;
                /**
                 * Defaults to 0 until setNum is called, rather than null as the text fields do.
                 */
                private int num;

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

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }
    }
}
