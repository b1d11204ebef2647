/*
 * Relays the project editing screen's requests to Api and returns each reply to NewProView. Every
 * method builds an anonymous SimpleCallback bound to mView and overrides only onNext, which
 * forwards the bean to one view method. This class keeps no fields of its own, so calls may come
 * in any order. Replies are matched to requests only by the values each callback closes over, such
 * as currentPosition and photoPath.
 */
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
    public void initWearDateGet(String token, String sign) {
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                // mView is read when onNext runs, not when the request is made.
                mView.onWearDateGet(areaBean);
            }
        });
    }

    public void initDateGet(String dictType, int currentPosition) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                // currentPosition is not sent to Api. It rides in the closure so the view can tell
                // which of several lookups this reply answers; a call with 2 yields
                // onDateGet(nationBean, 2).
                mView.onDateGet(nationBean, currentPosition);
            }
        });
    }


    public void initOutSourcingDateGet(Map<String, String> params) {
        // params goes to Api as given; the presenter adds no keys and checks none.
        Api.initOutSourcingDateGet(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean BaseBean) {
                mView.onAddOutSourcingDate(BaseBean);
            }
        });

    }

    /**
     * photoPath is not sent. It is final so the callback can capture it and return it
     * with the response, pairing the result with that path.
     */
    public void initDatePost(String userId, final String photoPath, String token, String sign) {
        Api.initDatePost(userId, token, sign, new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean jobBean) {
                mView.onDateUploadGet(jobBean, photoPath);
            }
        });
    }

    public void initContinueNextGet(String projectNo, String contractNumber, String token, String sign) {
        Api.initContinueNextGet(projectNo, contractNumber, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean continueNextBean) {
                mView.onContinueDateGet(continueNextBean);
            }
        });

    }
    public void initDetailDateGet(String projectNo, String userNo, String token,String sign) {
        // The third argument (orderNo), which ProDetailPresenter takes from its caller, is always
        // empty here.
        Api.initDetailDateGet(projectNo, userNo,"", token,sign, new SimpleCallback<ProjectDetailBean>(mView) {
            @Override
            public void onNext(ProjectDetailBean projectDetailBean) {
                mView.onDetailDateGet(projectDetailBean);

            }
        });
    }
}
