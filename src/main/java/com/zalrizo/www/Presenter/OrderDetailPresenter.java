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
     * Token comes before uid in these order calls, the reverse of most presenters here; every
     * argument is a String, so a swapped pair still compiles.
     */
    public void initOrderDetailDateGet(String token, String uid, String orderId, String jobId, String type) {
        Api.initOrderDetailDateGet(token, uid, orderId, jobId, type, new SimpleCallback<OrderDetailBean>(mView) {
            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                mView.onDetailGet(orderDetailBean);
            }
        });
    }

    /**
     * Cancels by orderId and jobId only; unlike detail and save, no type is passed.
     */
    public void initOrderCancalDateGet(String token, String uid, String orderId, String jobId) {
        Api.initOrderCancalDateGet(token, uid, orderId, jobId, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDetailCancalGet(baseBean);
            }
        });
    }

    public void initOrderSaveDate(String token, String uid, String orderId, String jobId, String type) {
        Api.initOrderSaveDate(token, uid, orderId, jobId, type, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onOrderSaveGet(baseBean);
            }
        });
    }

    public void initOrderGoDateGet(Map<String,String> params) {
        // Sends the same Api.initTalkDate request as the talk methods elsewhere; only the view
        // callback, onOrderGoGet, differs.
        Api.initTalkDate(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean BaseBean) {
                mView.onOrderGoGet(BaseBean);
            }
        });
    }
}
