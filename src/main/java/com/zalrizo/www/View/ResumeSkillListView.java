/*
 * Adds to BaseView one method, onDateGet, that receives a ResumeSkillBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.ResumeSkillBean;

/**
 * 获取用户技能信息
 */
public interface ResumeSkillListView extends BaseView {
    void onDateGet(ResumeSkillBean baseBean);
}
