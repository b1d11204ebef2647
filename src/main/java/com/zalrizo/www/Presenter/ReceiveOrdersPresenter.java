package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.View.ReceiveOrdersView;

/**
 * 我的接单
 */

public class ReceiveOrdersPresenter extends BasePresenter<ReceiveOrdersView> {
    public void initDateGet(String uid, String token, final int page,String status,String keyword) {
        // Fixed page size of 20, sent as text. page is final so the callback can return it,
        // telling the view which page the rows belong to.
        Api.initReceiveOrderDateGet(uid, token, page, "20",status,keyword, new SimpleCallback<ReceiveOrderBean>(mView,false) {
            @Override
            public void onNext(ReceiveOrderBean receiveOrderBean) {
                mView.onDateGet(receiveOrderBean,page);
            }
        });
    }
    public void initAcceptDateGet(String operator, String uid,final int page,String keyword,String projectType) {
        // Built like initDateGet: size 20, page returned with the result, and the callback made
        // with false as its second argument.
        Api.initAcceptDateGet(operator, uid, page, "20",keyword,projectType, new SimpleCallback<AcceptListBean>(mView,false) {
            @Override
            public void onNext(AcceptListBean acceptListBean) {
                mView.onAcceptDateGet(acceptListBean,page);
            }
        });
    }
}
