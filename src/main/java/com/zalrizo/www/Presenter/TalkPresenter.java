/*
 * Sends a caller-built parameter map through Api.initTalkDate and delivers the BaseBean reply to
 * the view's onTalkGet.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.View.TalkView;

import java.util.Map;

/**
 * 获取用户手机号
 */

public class TalkPresenter extends BasePresenter<TalkView> {

    //信息交互
    public void initTalkDate(Map<String, String> parmas) {
        // The map is forwarded untouched, so every request field must already be in parmas.
        Api.initTalkDate( parmas, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((TalkView) mView).onTalkGet(bean);

            }
        });
    }



}
