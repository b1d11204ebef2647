/*
 * Declares two methods over BaseView, and updateIdentity passes a String status, rather than an
 * int, beside its BaseBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UserTypeChooseBean;

/**
 * 身份选择view
 */
public interface UserTypeChooseView extends BaseView {
    void onDateGet(UserTypeChooseBean  baseBean);
    void updateIdentity(BaseBean  baseBean, String status);
}
