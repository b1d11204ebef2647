/*
 * Drives the order detail screen: it loads one order, cancels it, saves a status for a position
 * and posts a form through Api.initTalkDate. Each reply goes to its own OrderDetailView method.
 * Every callback only forwards the bean, so the view tells replies apart by which method fires.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.OrderDetailBean;
import com.zalrizo.www.View.OrderDetailView;

import java.util.Map;

/**
 * 接单详情类
 */

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    /**
     * orderId comes first in these order calls; every argument is a String, so a swapped pair
     * still compiles.
     */
    public void initOrderDetailDateGet(String orderId, String positionId, String userId, String token, String sign) {
        Api.initOrderDetailDateGet(orderId, positionId, userId, token, sign, new SimpleCallback<OrderDetailBean>(mView) {
            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                mView.onDetailGet(orderDetailBean);
            }
        });
    }

    /**
     * Cancels by orderId and orderSts only; unlike detail and save, no userId is passed.
     */
    public void initOrderCancalDateGet(String orderId, String orderSts, String token, String sign) {
        Api.initOrderCancalDateGet(orderId, orderSts, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDetailCancalGet(baseBean);
            }
        });
    }

    public void initOrderSaveDate(String status, String userId, String positionId, String token, String sign) {
        // Argument order here is status, userId, positionId, which differs from the detail call's
        // positionId, userId order. All are Strings, so a mix-up still compiles.
        Api.initOrderSaveDate(status, userId, positionId, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onOrderSaveGet(baseBean);
            }
        });
    }

    public void initOrderGoDateGet(Map<String,String> params) {
        // Posts through Api.initTalkDate, the same call ProDetailPresenter and
        // ReceiveOrdersDetailPresenter use; here the reply goes to onOrderGoGet.
        Api.initTalkDate(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean BaseBean) {
                mView.onOrderGoGet(BaseBean);
            }
        });
    }
}
