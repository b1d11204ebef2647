package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.View.ReceiveListView;

/**
 * 接单列表
 */

public class ReceiveListPresenter extends BasePresenter<ReceiveListView> {
    /**
     * Same nation request as NewProPresenter.initDateGet, but no position is returned with the
     * result.
     */
    public void initDateNumGet(String fact) {
        Api.initNationDate(fact, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateNumGet(nationBean);
            }
        });
    }

    public void initDateGet(String uid, String token, String page, int step, String userType, String keyWord) {
        // Page size is fixed at 20 and sent as text; page is a String here while step is an int.
        Api.initListDateGet(uid, token, page, step, "20", userType, keyWord, new SimpleCallback<ProjectSaveBean>(mView) {
            @Override
            public void onNext(ProjectSaveBean projectSaveBean) {
                mView.onDateGet(projectSaveBean);

            }
        });
    }

    public void initContinueNextGet(String oprator, String uid, String token,String positionId) {
        // Same request and callback as initContinueNextGet in NewProPresenter and
        // ReleaseResultPresenter.
        Api.initContinueNextGet(oprator, uid, token,positionId, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean continueNextBean) {
                mView.onContinueDateGet(continueNextBean);
            }
        });

    }
}
