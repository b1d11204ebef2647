/*
 * Adds to BaseView one method, onDateGet, that receives a ResumeWorkBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.ResumeWorkBean;

/**
 * 获取个人用户工作经历列表
 */
public interface ResumeWorkListView extends BaseView {
    void onDateGet(ResumeWorkBean baseBean);
}
