/*
 * Loads pages of results filtered by checkStatus and offers the same continue call as
 * ReceiveListPresenter, forwarding each reply to ReleaseResultView.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.ReleaseResultBean;
import com.zalrizo.www.View.ReleaseResultView;

/**
 * 接单结果
 */

public class ReleaseResultPresenter extends BasePresenter<ReleaseResultView> {
    public void initReleaseResultDateGet(String userNo, String checkStatus, final int page,String token,String sign) {
        // Page size is fixed at "20". page is final so the callback can pass it back, and page 2
        // yields onReleaseDateGet(bean, 2). SimpleCallback gets false as a second argument, as in
        // the ReceiveOrdersPresenter lists.
        Api.initReleaseResultDateGet(userNo, checkStatus, page, "20",token,sign, new SimpleCallback<ReleaseResultBean>(mView,false) {
            @Override
            public void onNext(ReleaseResultBean releaseResultBean) {
                mView.onReleaseDateGet(releaseResultBean, page);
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
