/*
 * Wraps a list of MyResumeBean.DataBean.QualistBean entries under BaseBean; getData returns the
 * stored list itself, null until set.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ResumeCerBean extends BaseBean {
    private List<MyResumeBean.DataBean.QualistBean> data;

    public List<MyResumeBean.DataBean.QualistBean> getData() {
        return data;
    }

    public void setData(List<MyResumeBean.DataBean.QualistBean> data) {
        this.data = data;
    }
}
