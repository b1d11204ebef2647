/*
 * Adds to BaseView one method, onDateGet, that receives a ResumeHopeBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.ResumeHopeBean;

/**
 * 简历期望信息
 */
public interface ResumeHopeListView extends BaseView {
    void onDateGet(ResumeHopeBean baseBean);
}
