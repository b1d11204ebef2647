/*
 * Response payload that adds to BaseBean a list of area groups; the setters store the list
 * reference given and the getters return it.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 首页下拉框数据：按 area 分组的字典项。
 */
public class OrginBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String area;
        /**
         * Items reuse NationBean.DataBean, so a change to that nested type changes what each group
         * here holds.
         */
        private List<NationBean.DataBean> list;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public List<NationBean.DataBean> getList() {
            return list;
        }

        public void setList(List<NationBean.DataBean> list) {
            this.list = list;
        }
    }
}
