/*
 * Supports the order settlement screen: it loads member options and creates an order through Api,
 * forwarding each reply bean to OrderSettleView.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.CreateOrderBean;
import com.zalrizo.www.Bean.MemberBean;
import com.zalrizo.www.View.OrderSettleView;

import java.util.Map;

/**
 * 接单结算
 */

public class OrderSettlePresenter extends BasePresenter<OrderSettleView> {
    public void initMemeberDateGet(String userId, String token, String sign) {
        // Member package lookup; order is userId, token, sign, all Strings.
        Api.initMemeberDateGet(userId, token, sign, new SimpleCallback<MemberBean>(mView) {
            @Override
            public void onNext(MemberBean memberBean) {
                mView.onMemberGet(memberBean);
            }
        });
    }

    public void createOrder(Map<String, String> params) {
        Api.createOrder(params, new SimpleCallback<CreateOrderBean>(mView) {
            @Override
            public void onNext(CreateOrderBean createOrderBean) {
                // params is read again when the reply arrives, so the payType handed over is
                // whatever the map holds then. A map with payType set to "1" yields
                // onOrderGet(bean, "1"), and a missing key yields null.
                mView.onOrderGet(createOrderBean,params.get("payType"));
            }
        });
    }

    public void getPayResult() {

    }
}
