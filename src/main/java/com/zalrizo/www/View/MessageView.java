/*
 * Adds one callback to BaseView, through which a screen receives a PushBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.PushBean;

/**
 * 消息
 */
public interface MessageView extends BaseView {
    void onPushDateGet(PushBean baseBean);
}
