/*
 * Declares two single-bean methods over BaseView, receiving a FirstBean and a GetHuanXinBean
 * respectively.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.GetHuanXinBean;

public interface WelcomeView extends BaseView {
    void initPostDate(FirstBean baseBean);
    void initHuanXinDate(GetHuanXinBean baseBean);
}
