package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.OrderProgressBean;
import com.zalrizo.www.View.OrderProgerssView;

/**
 * 订单进展
 */

public class OrderProgressPresenter extends BasePresenter<OrderProgerssView> {
    public void initDateGet(String token, String uid, String orderId, String jobId, String type) {
        // Takes the same five identifiers, in the same order, as
        // OrderDetailPresenter.initOrderDetailDateGet.
        Api.initOrderProDateGet(token, uid, orderId, jobId, type, new SimpleCallback<OrderProgressBean>(mView) {
            @Override
            public void onNext(OrderProgressBean orderProgressBean) {
                mView.onDateGet(orderProgressBean);
            }
        });
    }
}
