/*
 * Response payload whose data holds a list of string-to-string maps instead of typed entries, so
 * the keys of each identity are known only to the code that reads them.
 */
package com.zalrizo.www.Bean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用户身份：switchIdentityList 为可切换的身份列表。
 */
public class UserTypeChooseBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Declared with the concrete ArrayList and HashMap types, so the setter accepts only those
         * classes.
         */
        private ArrayList<HashMap<String, String>> switchIdentityList;

        public ArrayList<HashMap<String, String>> getSwitchIdentityList() {
            return switchIdentityList;
        }

        public void setSwitchIdentityList(ArrayList<HashMap<String, String>> switchIdentityList) {
            this.switchIdentityList = switchIdentityList;
        }
    }
}
