package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ResumeEduBean;
import com.zalrizo.www.View.ResumeEduListView;

/**
 * 教育经历
 */

public class ResumeEduListPresenter extends BasePresenter<ResumeEduListView> {
    public void initDateGet(String resumeNo, String token,String sign) {
        // Loads education history for one resume; resumeNo, token and sign are all Strings, so
        // keep this order.
        Api.initResumeEduDateGet(resumeNo, token, sign, new SimpleCallback<ResumeEduBean>(mView) {
            @Override
            public void onNext(ResumeEduBean resumeEduBean) {
                mView.onDateGet(resumeEduBean);

            }
        });
    }
}
