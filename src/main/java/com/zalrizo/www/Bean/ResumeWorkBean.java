/*
 * Wraps a list of MyResumeBean.DataBean.WorkListBean entries under BaseBean; getData returns the
 * stored list itself, null until set.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ResumeWorkBean extends BaseBean{
    private List<MyResumeBean.DataBean.WorkListBean> data;

    public List<MyResumeBean.DataBean.WorkListBean> getData() {
        return data;
    }

    public void setData(List<MyResumeBean.DataBean.WorkListBean> data) {
        this.data = data;
    }
}
