/*
 * Callbacks for company registration: dictionary data with an int type, area data, and the
 * registration result as a RegisterBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.RegisterBean;

/**
 * 企业注册
 */
public interface EnterpriseRegisterView extends BaseView {
    void onDateGet(NationBean baseBean, int type);
    void onWearDateGet(AreaBean baseBean);
    void onRegiserDate(RegisterBean baseBean);
}
