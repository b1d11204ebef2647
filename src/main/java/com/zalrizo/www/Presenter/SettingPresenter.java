package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.UpdateBean;
import com.zalrizo.www.View.SettingView;

public class SettingPresenter extends BasePresenter<SettingView> {

    //更新
    public void setDateGet(String token,String sign) {
        // token and sign are forwarded unchanged. The UpdateBean reply goes to onDateGet.
        Api.initUpdateDate(token, sign, new SimpleCallback<UpdateBean>(mView) {
            @Override
            public void onNext(UpdateBean bean) {
                ((SettingView) mView).onDateGet(bean);
            }
        });
    }

}
