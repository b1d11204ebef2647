/*
 * Sends two requests through Api, one keyed by userId and one built from a string map, and
 * forwards each answer to HelpView. Both use the one-argument SimpleCallback constructor with
 * mView, and the view handlers run after the methods return.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.HelpView;

import java.util.Map;

public class HelpPresenter extends BasePresenter<HelpView> {
    /**
     * The answer is an UploadBean, and the view receives it through onDateGet.
     */
    public void initDatePost(String userId, String token, String sign) {
        Api.initDatePost(userId, token, sign, new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean uploadBean) {
                mView.onDateGet(uploadBean);
            }
        });
    }

    public void initTalkDate(Map<String, String> map) {
        Api.initTalkDate(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onTalkGet(baseBean);
            }
        });
    }

}
