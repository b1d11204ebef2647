/*
 * Response whose data carries only the new item's id, as a string; the status fields come from
 * BaseBean, and data stays null when the body has no such key.
 */
package com.zalrizo.www.Bean;

/**
 * 发布项目 / 添加招聘企业信息的返回：data.itemId 为新项目的编号。
 */
public class AddProjectBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String itemId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }
    }
}
