/*
 * Banner list response: data holds one entry per banner, and each entry has four strings read from
 * the JSON keys of the same names.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 主页面上方的 banner 列表。
 */
public class BannerBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All four values stay strings exactly as sent. activityType is neither parsed nor checked
         * here, so any choice based on it is made by the code that reads the entry. A key missing
         * from the body leaves its field null.
         */
        private String activityPhoto;
        private String activityLink;
        private String activityTitle;
        private String activityType;

        public String getActivityPhoto() {
            return activityPhoto;
        }

        public void setActivityPhoto(String activityPhoto) {
            this.activityPhoto = activityPhoto;
        }

        public String getActivityLink() {
            return activityLink;
        }

        public void setActivityLink(String activityLink) {
            this.activityLink = activityLink;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }
    }
}
