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
    public void initDateGet(String operator, String uid,String resumeId) {
        // Loads work history for one resume; operator, uid and resumeId are all Strings, so keep
        // this order.
        Api.initResumeWorkDateGet(operator, uid, resumeId, new SimpleCallback<ResumeWorkBean>(mView) {
            @Override
            public void onNext(ResumeWorkBean resumeWorkBean) {
                mView.onDateGet(resumeWorkBean);
            }
        });
    }
}
