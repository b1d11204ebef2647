/*
 * Adds to BaseView one method, onDateGet, that receives a ResumeEduBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.ResumeEduBean;

/**
 * 用户教育经历信息
 */
public interface ResumeEduListView extends BaseView {
    void onDateGet(ResumeEduBean baseBean);
}
