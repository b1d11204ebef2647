/*
 * Response object for an order's progress: it extends BaseBean and holds in data four time values
 * (accept order, position publish, reback money and resert order), each a String with a plain
 * getter and setter.
 */
package com.zalrizo.www.Bean;

public class OrderProgressBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Times are kept as strings in whatever format they were set; nothing here parses them,
         * and a time never set reads as null.
         */
        private String acceptOrderTime;
        private String positionPublishTime;
        private String rebackMoneyTime;
        private String resertOrderTime;

        public String getAcceptOrderTime() {
            return acceptOrderTime;
        }

        public void setAcceptOrderTime(String acceptOrderTime) {
            this.acceptOrderTime = acceptOrderTime;
        }

        public String getPositionPublishTime() {
            return positionPublishTime;
        }

        public void setPositionPublishTime(String positionPublishTime) {
            this.positionPublishTime = positionPublishTime;
        }

        public String getRebackMoneyTime() {
            return rebackMoneyTime;
        }

        public void setRebackMoneyTime(String rebackMoneyTime) {
            this.rebackMoneyTime = rebackMoneyTime;
        }

        public String getResertOrderTime() {
            return resertOrderTime;
        }

        public void setResertOrderTime(String resertOrderTime) {
            this.resertOrderTime = resertOrderTime;
        }
    }
}
