/*
 * Adds a single nested data object to BaseBean; getData returns null when no data was set, so
 * callers must check it before reading no, orderId or cityName.
 */
package com.zalrizo.www.Bean;

/**
 * 添加类接口的返回：data.no 为新记录的编号，data.orderId 为新订单编号，data.cityName 为设备信息上报后返回的城市。
 */
public class FirstBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Three independent text fields with no link between them; any of them may be null.
     */
    public static class DataBean {

        private String no;
        private String orderId;
        private String cityName;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
