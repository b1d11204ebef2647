/*
 * Callbacks for an ordinary talent's desired-work screen: the registration result, area data as an
 * AreaBean, and dictionary data with an int type.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;

/**
 * 普通人才期望工作
 */
public interface GeneralView extends BaseView {
    void onRegisterDate(BaseBean baseBean);
    void onWearDateGet(AreaBean baseBean);
    void onDateGet(NationBean baseBean, int type);
}
