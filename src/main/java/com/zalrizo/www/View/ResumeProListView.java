/*
 * Adds to BaseView one method, onDateGet, that receives a ResumeProBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.ResumeProBean;

/**
 * 获取用户项目经历表
 */
public interface ResumeProListView extends BaseView {
    void onDateGet(ResumeProBean baseBean);
}
