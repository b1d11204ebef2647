package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ResumeWorkBean;
import com.zalrizo.www.View.ResumeWorkListView;

/**
 * 工作经历
 */

public class ResumeWorkListPresenter extends BasePresenter<ResumeWorkListView> {
    public void initDateGet(String resumeNo, String token,String sign) {
        // Loads work history for one resume; resumeNo, token and sign are all Strings, so keep
        // this order.
        Api.initResumeWorkDateGet(resumeNo, token, sign, new SimpleCallback<ResumeWorkBean>(mView) {
            @Override
            public void onNext(ResumeWorkBean resumeWorkBean) {
                mView.onDateGet(resumeWorkBean);
            }
        });
    }
}
