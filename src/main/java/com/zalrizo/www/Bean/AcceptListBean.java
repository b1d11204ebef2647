/*
 * Response holder whose data is a list of the organ item type nested in ProjectSaveBean, carried
 * alongside whatever BaseBean holds.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class AcceptListBean extends BaseBean {

    private List<ProjectSaveBean.DataBean.OrganItemListBean> data;

    public List<ProjectSaveBean.DataBean.OrganItemListBean> getData() {
        return data;
    }

    public void setData(List<ProjectSaveBean.DataBean.OrganItemListBean> data) {
        this.data = data;
    }
}
