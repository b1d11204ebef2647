/*
 * Wraps a list of MyResumeBean.DataBean.SkillListBean entries under BaseBean; getData returns the
 * stored list itself, null until set.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ResumeSkillBean extends BaseBean{
    private List<MyResumeBean.DataBean.SkillListBean> data;

    public List<MyResumeBean.DataBean.SkillListBean> getData() {
        return data;
    }

    public void setData(List<MyResumeBean.DataBean.SkillListBean> data) {
        this.data = data;
    }
}
