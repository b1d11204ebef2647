/*
 * Wraps a list of MyResumeBean.DataBean.HopeJobBean entries under BaseBean; getData returns the
 * stored list itself, null until set.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ResumeHopeBean extends BaseBean{
    private List<MyResumeBean.DataBean.HopeJobBean> data;

    public List<MyResumeBean.DataBean.HopeJobBean> getData() {
        return data;
    }

    public void setData(List<MyResumeBean.DataBean.HopeJobBean> data) {
        this.data = data;
    }
}
