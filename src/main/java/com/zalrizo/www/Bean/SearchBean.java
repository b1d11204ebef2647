/*
 * Response payload whose data is a list of entries, each carrying a single dict_val string. The
 * getters and setters pass the list and the strings through unchanged.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 搜索条件列表。
 */
public class SearchBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String dict_val;

        public String getDict_val() {
            return dict_val;
        }

        public void setDict_val(String dict_val) {
            this.dict_val = dict_val;
        }
    }
}
