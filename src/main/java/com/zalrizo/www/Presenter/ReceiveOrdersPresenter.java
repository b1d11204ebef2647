/*
 * Loads pages of two order lists through Api, one as ReceiveOrderBean and one as AcceptListBean.
 * Each page goes back to ReceiveOrdersView together with its page number.
 */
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
    public void initDateGet(String orderBy, String userNo, final int page,String token,String sign) {
        // page is final so onNext can return it with the bean, letting the view tell which request
        // a reply answers; asking for page 3 yields onDateGet(bean, 3). Page size is fixed at
        // "20".
        Api.initReceiveOrderDateGet(orderBy, userNo, page, "20",token,sign, new SimpleCallback<ReceiveOrderBean>(mView,false) {
            @Override
            public void onNext(ReceiveOrderBean receiveOrderBean) {
                mView.onDateGet(receiveOrderBean,page);
            }
        });
    }
    public void initAcceptDateGet(String orderBy, String userNo,final int page,String token,String sign) {
        Api.initAcceptDateGet(orderBy, userNo, page, "20",token,sign, new SimpleCallback<AcceptListBean>(mView,false) {
            @Override
            public void onNext(AcceptListBean acceptListBean) {
                mView.onAcceptDateGet(acceptListBean,page);
            }
        });
    }
}
