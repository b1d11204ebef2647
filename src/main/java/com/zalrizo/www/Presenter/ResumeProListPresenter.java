package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ResumeProBean;
import com.zalrizo.www.View.ResumeProListView;

/**
 * 项目经历
 */

public class ResumeProListPresenter extends BasePresenter<ResumeProListView> {
    public void initDateGet(String resumeNo, String token,String sign) {
        // Loads project history for one resume; resumeNo, token and sign are all Strings, so
        // keep this order.
        Api.initResumeProDateGet(resumeNo, token, sign, new SimpleCallback<ResumeProBean>(mView) {
            @Override
            public void onNext(ResumeProBean resumeProBean) {
                mView.onDateGet(resumeProBean);
            }
        });
    }
}
