package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.NewProView;

import java.util.Map;

/**
 * 项目新增presenter
 */

public class NewProPresenter extends BasePresenter<NewProView> {

    //工作地址
    public void initWearDateGet(String fact, String delete) {
        // Work-address area lookup; NewProjectPresenter has the same request, and both report
        // AreaBean through onWearDateGet, so a change to the call belongs in both.
        Api.initWearDateGet(fact, delete, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);
            }
        });
    }

    /**
     * currentPosition is never sent; it is handed back with the result so the view knows which
     * position the loaded nation data is for.
     */
    public void initDateGet(String parentFact, int currentPosition) {
        Api.initNationDate(parentFact, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGet(nationBean, currentPosition);
            }
        });
    }


    public void initOutSourcingDateGet(Map<String, String> params) {
        Api.initOutSourcingDateGet(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean BaseBean) {
                mView.onAddOutSourcingDate(BaseBean);
            }
        });

    }

    /**
     * Only filePath is uploaded. photoPath is final so the callback can capture it and return it
     * with the response, pairing the result with that path.
     */
    public void initDatePost(String token, final String photoPath, String userId, String filePath) {
        Api.initDatePost(token, userId, filePath, new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean jobBean) {
                mView.onDateUploadGet(jobBean, photoPath);
            }
        });
    }

    public void initContinueNextGet(String oprator, String uid, String token, String positionId) {
        Api.initContinueNextGet(oprator, uid, token, positionId, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean continueNextBean) {
                mView.onContinueDateGet(continueNextBean);
            }
        });

    }
    public void initDetailDateGet(String uid, String token, String operator,String positionId) {
        // The third argument, which ProDetailPresenter fills with a project id, is always empty
        // here, and operator takes the slot ProDetailPresenter uses for type.
        Api.initDetailDateGet(uid, token,"", operator,positionId, new SimpleCallback<ProjectDetailBean>(mView) {
            @Override
            public void onNext(ProjectDetailBean projectDetailBean) {
                mView.onDetailDateGet(projectDetailBean);

            }
        });
    }
}
