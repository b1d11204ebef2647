/*
 * Response payload whose data is a single update record, not a list; getData returns null until
 * setData stores one.
 */
package com.zalrizo.www.Bean;

/**
 * 版本更新信息：state 为 1 表示不需要更新，3 表示强制更新。
 */
public class UpdateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so compare it as text with equals. Values other than the two noted
         * have no meaning in this type.
         */
        private String state;//1-不需要更新 3-强制更新
        private String messageTitle;
        private String messageBody;
        /**
         * url and appVersion are stored unchecked; this type neither parses the version nor
         * validates the link.
         */
        private String url;
        private String appVersion;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getMessageBody() {
            return messageBody;
        }

        public void setMessageBody(String messageBody) {
            this.messageBody = messageBody;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
    }
}
