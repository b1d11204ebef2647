/*
 * Adds to BaseView one method receiving a plain BaseBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;

/**
 * 聊天
 */
public interface TalkView extends BaseView {
    void onTalkGet(BaseBean baseBean);
}
