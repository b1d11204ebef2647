package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ResumeHopeBean;
import com.zalrizo.www.View.ResumeHopeListView;

/**
 * 求职意向
 */

public class ResumeHopeListPresenter extends BasePresenter<ResumeHopeListView> {
    public void initDateGet(String operator, String uid, String resumeId) {
        // Loads job intentions for one resume; operator, uid and resumeId are all Strings, so a
        // swap still compiles.
        Api.initResumeHopeDateGet(operator, uid, resumeId, new SimpleCallback<ResumeHopeBean>(mView) {
            @Override
            public void onNext(ResumeHopeBean resumeHopeBean) {
                mView.onDateGet(resumeHopeBean);
            }
        });
    }
}
