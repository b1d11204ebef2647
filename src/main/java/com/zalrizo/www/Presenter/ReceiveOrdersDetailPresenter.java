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
    public void initGreatDateGet(String token, String jobId, String projectCode, String uid) {
        // Detail lookup by jobId and projectCode; order is token, jobId, projectCode, uid, all
        // Strings.
        Api.initReceiveOrderDetailGreatDateGet(token, jobId, projectCode, uid, new SimpleCallback<ReceiveOrderDetailBean>(mView) {
            @Override
            public void onNext(ReceiveOrderDetailBean receiveOrderDetailBean) {
                mView.onDateGet(receiveOrderDetailBean);
            }
        });
    }
    public void initOrderAddDate(String token, String uid, String companyName, String proId, String depId, String positionId, String fight, String type) {
        // Eight String arguments pass straight through; their order must match
        // Api.initOrderAddDate, since a swap still compiles.
        Api.initOrderAddDate(token, uid, companyName, proId, depId, positionId, fight, type, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onOrderAddGet(firstBean);

            }
        });
    }

    public void initOrderSaveDate(String token, String uid, String orderId, String jobId, String type) {
        // Same save request as OrderDetailPresenter.initOrderSaveDate.
        Api.initOrderSaveDate(token, uid, orderId, jobId, type, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean BaseBean) {
                mView.onOrderSaveGet(BaseBean);

            }
        });
    }


    public void initTalkDate(Map<String,String> params) {
        // Same talk request as ProDetailPresenter.initTalkDate, reporting to onOrderApproGet.
        Api.initTalkDate(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onOrderApproGet(baseBean);
            }
        });
    }
}
