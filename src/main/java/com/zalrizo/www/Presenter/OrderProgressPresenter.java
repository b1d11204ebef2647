/*
 * Loads the progress of one order for OrderProgerssView. initDateGet passes orderId, positionId,
 * type, token and sign to Api.initOrderProDateGet, and the callback hands the OrderProgressBean to
 * onDateGet.
 */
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
    public void initDateGet(String orderId, String positionId, String type, String token, String sign) {
        Api.initOrderProDateGet(orderId, positionId, type, token, sign, new SimpleCallback<OrderProgressBean>(mView) {
            @Override
            public void onNext(OrderProgressBean orderProgressBean) {
                mView.onDateGet(orderProgressBean);
            }
        });
    }
}
