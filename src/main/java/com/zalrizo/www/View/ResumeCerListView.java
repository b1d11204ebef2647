/*
 * Adds to BaseView one method, onDateGet, that receives a ResumeCerBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.ResumeCerBean;

/**
 * 获取证书信息
 */
public interface ResumeCerListView extends BaseView {
    void onDateGet(ResumeCerBean baseBean);
}
