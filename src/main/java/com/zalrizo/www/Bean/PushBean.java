/*
 * Response payload whose data is a list of notice entries. Each entry holds a description, a title
 * and a creation time, all kept as strings exactly as set.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 公告 / 消息列表。
 */
public class PushBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String newsDes;
        private String newsTitle;
        /**
         * Kept as a String; nothing here parses or checks its format, so callers must handle any
         * layout or a null.
         */
        private String createTime;

        public String getNewsDes() {
            return newsDes;
        }

        public void setNewsDes(String newsDes) {
            this.newsDes = newsDes;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
