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
    public void initDateGet(String operator, String uid, String resumeId) {
        // Loads skills for one resume; operator, uid and resumeId are all Strings, so a swapped
        // order still compiles.
        Api.initResumeSkillDateGet(operator, uid, resumeId, new SimpleCallback<ResumeSkillBean>(mView) {
            @Override
            public void onNext(ResumeSkillBean resumeSkillBean) {
                mView.onDateGet(resumeSkillBean);
            }
        });
    }
}
