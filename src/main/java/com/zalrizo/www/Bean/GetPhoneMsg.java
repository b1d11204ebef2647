/*
 * Adds to BaseBean a data object whose single text field holds the message body; both data and
 * newsDes may be null, so check each before use.
 */
package com.zalrizo.www.Bean;

/**
 * 给工人发送的消息模板，data.newsDes 为消息内容。
 */
public class GetPhoneMsg extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String newsDes;

        public String getNewsDes() {
            return newsDes;
        }

        public void setNewsDes(String newsDes) {
            this.newsDes = newsDes;
        }
    }
}
