/*
 * Response holder whose data list reuses TalentListBean.DataBean, so any change to that type
 * changes what this list holds.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class GreatPeopleBean extends BaseBean {

    private List<TalentListBean.DataBean> data;

    public List<TalentListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<TalentListBean.DataBean> data) {
        this.data = data;
    }
}
