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
    public void initDateGet(String operator, String uid,String resumeId) {
        // Loads certificates for one resume; operator, uid and resumeId are all Strings, so their
        // order is not checked by the compiler.
        Api.initResumeCerDateGet(operator, uid, resumeId, new SimpleCallback<ResumeCerBean>(mView) {
            @Override
            public void onNext(ResumeCerBean resumeCerBean) {
                mView.onDateGet(resumeCerBean);
            }
        });
    }
}
