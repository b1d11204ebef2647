/*
 * Sends login requests, code requests with or without an image code, a phone change and a bind
 * check for a wechatId, and forwards each answer to LoginView. Callers supply every sign except in
 * the two-argument PostCodeLogin, which sends none. All calls are asynchronous and report through
 * a SimpleCallback built with mView.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.LoginBean;
import com.zalrizo.www.View.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * loginType and weChatId go unchanged to Api, and the LoginBean answer goes to onLoginDate.
     */
    public void PostLogin(String phoneNumber, String vldCode, String loginType, String weChatId, String sign) {
        Api.initPostLogin(phoneNumber, vldCode, loginType, weChatId, sign, new SimpleCallback<LoginBean>(mView, false) {
            @Override
            public void onNext(LoginBean loginBean) {
                mView.onLoginDate(loginBean);
            }
        });
    }

    /**
     * sign is passed through unchanged. It has to cover the same phone, type and imageCode values, as
     * ImageCodePresenter builds it.
     */
    public void PostCodeLogin(String phoneNumber, String type, String imageCode, String sign) {
        Api.PostCodeLogin(phoneNumber, type, imageCode, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onTimeGet(baseBean);
            }
        });
    }

    /**
     * This overload sends only phone and type, with no image code or sign. It reports to the same
     * onTimeGet as the four-argument form, so the view cannot tell which one answered.
     */
    public void PostCodeLogin(String phoneNumber, String type) {
        Api.PostCodeLogin(phoneNumber, type, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onTimeGet(baseBean);
            }
        });
    }

    /**
     * Passing false to SimpleCallback here matches PostLogin, while the code-request and bind
     * methods use the one-argument constructor.
     */
    public void initPhoneChangeDate(String userId, String phone, String vldCode, String token, String sign) {
        Api.initPhoneChangeDate(userId, phone, vldCode, token, sign, new SimpleCallback<BaseBean>(mView, false) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onChangeDate(baseBean);
            }
        });
    }

    /**
     * The answer is a LoginBean, the same type PostLogin gets, but it reaches the view through
     * onIsBindGet.
     */
    public void PostIsBind(String wechatId, String sign) {
        Api.PostIsBind(wechatId, sign, new SimpleCallback<LoginBean>(mView) {
            @Override
            public void onNext(LoginBean loginBean) {
                mView.onIsBindGet(loginBean);
            }
        });
    }
}
