/*
 * Wraps a list of MyResumeBean.DataBean.EduListBean entries under BaseBean; getData returns the
 * stored list itself, null until set.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ResumeEduBean extends BaseBean {
    private List<MyResumeBean.DataBean.EduListBean> data;

    public List<MyResumeBean.DataBean.EduListBean> getData() {
        return data;
    }

    public void setData(List<MyResumeBean.DataBean.EduListBean> data) {
        this.data = data;
    }
}
