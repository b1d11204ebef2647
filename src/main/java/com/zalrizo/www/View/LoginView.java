/*
 * Callbacks for the login screen: login and binding-check results as a LoginBean, plus time and
 * change results as a BaseBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.LoginBean;

/**
 * 登录
 */
public interface LoginView extends BaseView {
    void onLoginDate(LoginBean baseBean);
    void onTimeGet(BaseBean baseBean);
    void onChangeDate(BaseBean baseBean);
    void onIsBindGet(LoginBean baseBean);
}
