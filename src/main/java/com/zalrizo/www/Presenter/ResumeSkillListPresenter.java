package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ResumeSkillBean;
import com.zalrizo.www.View.ResumeSkillListView;

/**
 * 技能列表
 */

public class ResumeSkillListPresenter extends BasePresenter<ResumeSkillListView> {
    public void initDateGet(String resumeNo, String token, String sign) {
        // Loads skills for one resume; resumeNo, token and sign are all Strings, so a swapped
        // order still compiles.
        Api.initResumeSkillDateGet(resumeNo, token, sign, new SimpleCallback<ResumeSkillBean>(mView) {
            @Override
            public void onNext(ResumeSkillBean resumeSkillBean) {
                mView.onDateGet(resumeSkillBean);
            }
        });
    }
}
