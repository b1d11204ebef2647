package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ResumeCerBean;
import com.zalrizo.www.View.ResumeCerListView;

/**
 * 简历证书
 */

public class ResumeCerListPresenter extends BasePresenter<ResumeCerListView> {
    public void initDateGet(String resumeNo, String token,String sign) {
        // Loads certificates for one resume; resumeNo, token and sign are all Strings, so their
        // order is not checked by the compiler.
        Api.initResumeCerDateGet(resumeNo, token, sign, new SimpleCallback<ResumeCerBean>(mView) {
            @Override
            public void onNext(ResumeCerBean resumeCerBean) {
                mView.onDateGet(resumeCerBean);
            }
        });
    }
}
