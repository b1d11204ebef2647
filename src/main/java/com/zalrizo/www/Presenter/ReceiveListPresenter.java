/*
 * Feeds the receive list screen with three calls: a dictionary lookup by dictType, one page of
 * list data and a continue call. Each goes through Api with a SimpleCallback whose onNext forwards
 * the bean to ReceiveListView. The page number is passed as given and is not handed back with the
 * reply, unlike in ReceiveOrdersPresenter, so the caller must track which page it asked for.
 */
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
    public void initDateNumGet(String dictType) {
        // Same Api.initNationDate call that NewProPresenter.initDateGet makes, but no position is
        // passed back with the reply.
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateNumGet(nationBean);
            }
        });
    }

    public void initDateGet(String userNo, String cType, String projectNo, int page, String token, String sign) {
        // Page size is fixed at 20 and sent as text; projectNo is a String here while page is an int.
        Api.initListDateGet(userNo, cType, projectNo, page, "20", token, sign, new SimpleCallback<ProjectSaveBean>(mView) {
            @Override
            public void onNext(ProjectSaveBean projectSaveBean) {
                mView.onDateGet(projectSaveBean);

            }
        });
    }

    public void initContinueNextGet(String projectNo, String contractNumber, String token,String sign) {
        Api.initContinueNextGet(projectNo, contractNumber, token,sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean continueNextBean) {
                mView.onContinueDateGet(continueNextBean);
            }
        });

    }
}
