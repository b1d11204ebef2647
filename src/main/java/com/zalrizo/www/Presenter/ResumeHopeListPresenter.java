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
    public void initDateGet(String userNo, String token, String sign) {
        // Loads job intentions for one resume; userNo, token and sign are all Strings, so a
        // swap still compiles.
        Api.initResumeHopeDateGet(userNo, token, sign, new SimpleCallback<ResumeHopeBean>(mView) {
            @Override
            public void onNext(ResumeHopeBean resumeHopeBean) {
                mView.onDateGet(resumeHopeBean);
            }
        });
    }
}
