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
    public void initDateGet(String operator, String uid,String resumeId) {
        // Loads education history for one resume; operator, uid and resumeId are all Strings, so
        // keep this order.
        Api.initResumeEduDateGet(operator, uid, resumeId, new SimpleCallback<ResumeEduBean>(mView) {
            @Override
            public void onNext(ResumeEduBean resumeEduBean) {
                mView.onDateGet(resumeEduBean);

            }
        });
    }
}
