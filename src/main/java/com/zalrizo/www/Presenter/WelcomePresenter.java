/*
 * Sends a map of device information and requests the account returned by Api.initGetHuanXin for a
 * user. The replies go to the WelcomeView methods initPostDate and initHuanXinDate.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.GetHuanXinBean;
import com.zalrizo.www.View.WelcomeView;

import java.util.Map;

public class WelcomePresenter extends BasePresenter<WelcomeView> {

    //设备信息
    public void initEquipmentMessage(Map<String, String> params) {
        // params are forwarded unchanged. The FirstBean reply goes to initPostDate on the view,
        // which receives a result despite its init prefix.
        Api.initEquipmentMessage(params, new SimpleCallback<FirstBean>(mView,false) {
            @Override
            public void onNext(FirstBean bean) {
                ((WelcomeView) mView).initPostDate(bean);
            }
        });
    }
    //获取环信账号
    public void initGetHuanXin(String userId,String token,String sign) {
        // userId, token and sign are forwarded in that order. The reply goes to
        // initHuanXinDate.
        Api.initGetHuanXin(userId,token,sign, new SimpleCallback<GetHuanXinBean>(mView,false) {
            @Override
            public void onNext(GetHuanXinBean bean) {
                ((WelcomeView) mView).initHuanXinDate(bean);
            }
        });
    }

}
