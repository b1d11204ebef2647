/*
 * Payment order response carrying orderId plus what one of two payment paths needs. That is either
 * orderInfo as a single string, or a nested data object holding a partner id, prepay id, nonce,
 * timestamp and signature. Both sit in the same DataBean, and Gson leaves whichever one the body
 * omits as null.
 */
package com.zalrizo.www.Bean;

/**
 * 创建支付订单的返回：支付宝使用 data.orderInfo，微信使用 data.data 中的调起参数。
 */
public class CreateOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderId;
        private String orderInfo;//支付宝订单信息
        /**
         * This inner data has the same name as the outer data field but is the nested DataBeanX,
         * so reading it takes getData().getData().
         */
        private DataBeanX data;//微信支付参数

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {

            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * timestamp is the only numeric field. A missing value reads as 0, and callers that
             * need a string must convert it.
             */
            private long timestamp;
            /**
             * sign is taken as sent and is not checked here.
             */
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
