/*
 * A work type category read from JSON: dict_key and dict_value identify the category, and list
 * holds its items. Each item has its own dict_key and dict_value pair. The field names match the
 * JSON keys exactly, underscores included, since no name mapping is declared. The class does not
 * extend BaseBean, so it has no status fields.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 工种分类：dict_key / dict_value 为大类，list 为其下的工种。
 */
public class ChooseWorkTypeInfo {

    private String dict_key;
    private String dict_value;
    private List<ChooseWorkTypeItem> list;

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

    public List<ChooseWorkTypeItem> getList() {
        return list;
    }

    public void setList(List<ChooseWorkTypeItem> list) {
        this.list = list;
    }

    /**
     * Items use the same two keys as the category but have no nested list.
     */
    public static class ChooseWorkTypeItem {

        private String dict_value;
        private String dict_key;

        public String getDict_value() {
            return dict_value;
        }

        public void setDict_value(String dict_value) {
            this.dict_value = dict_value;
        }

        public String getDict_key() {
            return dict_key;
        }

        public void setDict_key(String dict_key) {
            this.dict_key = dict_key;
        }
    }
}
