/*
 * Adds to BaseBean a list of entries, each holding a logo picture reference, a display name and an
 * id for one enterprise; getData may return null or an empty list, and the list keeps the order it
 * was stored in.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 首页底部的企业列表。
 */
public class MainBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String logoPic;
        private String companyName;
        /**
         * companyId is text like the other ids here, not a number.
         */
        private String companyId;

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }
    }
}
