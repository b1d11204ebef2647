/*
 * Wraps a list of MyResumeBean.DataBean.ProListBean entries under BaseBean; getData returns the
 * stored list itself, null until set.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ResumeProBean extends BaseBean{
    private List<MyResumeBean.DataBean.ProListBean> data;

    public List<MyResumeBean.DataBean.ProListBean> getData() {
        return data;
    }

    public void setData(List<MyResumeBean.DataBean.ProListBean> data) {
        this.data = data;
    }
}
