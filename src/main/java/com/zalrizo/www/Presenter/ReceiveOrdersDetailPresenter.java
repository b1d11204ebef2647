/*
 * Backs an order detail screen keyed by position: it loads the detail, adds an order, saves a
 * status and posts a form, each through Api. Each reply bean is passed unchanged to
 * ReceiveOrdersDetailView. No state is held between calls, so the view must sequence them.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.ReceiveOrderDetailBean;
import com.zalrizo.www.View.ReceiveOrdersDetailView;

import java.util.Map;

/**
 * 接单详情
 */

public class ReceiveOrdersDetailPresenter extends BasePresenter<ReceiveOrdersDetailView> {
    public void initGreatDateGet(String positionId, String userId, String token, String sign) {
        // Detail lookup by positionId and userId; order is positionId, userId, token, sign, all
        // Strings.
        Api.initReceiveOrderDetailGreatDateGet(positionId, userId, token, sign, new SimpleCallback<ReceiveOrderDetailBean>(mView) {
            @Override
            public void onNext(ReceiveOrderDetailBean receiveOrderDetailBean) {
                mView.onDateGet(receiveOrderDetailBean);
            }
        });
    }
    public void initOrderAddDate(String projectId, String positionId, String matchLevel, String amount, String payType, String userId, String token, String sign) {
        // Eight String arguments in a fixed order: projectId, positionId, matchLevel, amount,
        // payType, userId, token, sign. A swap compiles silently. The reply is a FirstBean, as for
        // ProDetailPresenter.initProOrderAddDate.
        Api.initOrderAddDate(projectId, positionId, matchLevel, amount, payType, userId, token, sign, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onOrderAddGet(firstBean);

            }
        });
    }

    public void initOrderSaveDate(String status, String userId, String positionId, String token, String sign) {
        // Same Api.initOrderSaveDate call and argument order as
        // OrderDetailPresenter.initOrderSaveDate.
        Api.initOrderSaveDate(status, userId, positionId, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean BaseBean) {
                mView.onOrderSaveGet(BaseBean);

            }
        });
    }


    public void initTalkDate(Map<String,String> params) {
        // Posts the map through Api.initTalkDate unchanged; the reply goes to onOrderApproGet, as
        // in ProDetailPresenter.initTalkDate.
        Api.initTalkDate(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onOrderApproGet(baseBean);
            }
        });
    }
}
