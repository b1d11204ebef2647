/*
 * Carries a list of key and value string pairs in DataBean rows under a BaseBean subclass, with no
 * lookup or ordering logic of its own.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 字典数据（民族、健康等级、岗位要求、工种等）：dict_key 为键，dict_value 为显示的值。
 */
public class NationBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unique keys are not enforced. Finding a value means scanning data, and duplicate keys
         * are kept in list order.
         */
        private String dict_key;
        private String dict_value;

        public String getDict_key() {
            return dict_key;
        }

        public void setDict_key(String dict_key) {
            this.dict_key = dict_key;
        }

        public String getDict_value() {
            return dict_value;
        }

        public void setDict_value(String dict_value) {
            this.dict_value = dict_value;
        }
    }
}
