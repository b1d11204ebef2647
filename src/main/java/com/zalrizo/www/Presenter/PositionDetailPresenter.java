/*
 * Loads one position for the position detail screen. initGetPositionDate hands its arguments to
 * Api.initGetPositionDate, and the callback forwards the GetPositionBean to onPositionGetDate.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.GetPositionBean;
import com.zalrizo.www.View.PositionDetailView;

/**
 * 岗位详情
 */

public class PositionDetailPresenter extends BasePresenter<PositionDetailView> {
    public void initGetPositionDate(String positionNo, String token, String sign) {
        // Only positionNo, token and sign are sent.
        Api.initGetPositionDate(positionNo, token, sign, new SimpleCallback<GetPositionBean>(mView) {
            @Override
            public void onNext(GetPositionBean getPositionBean) {
                // mView is read when the reply arrives, not when the call is made.
                mView.onPositionGetDate(getPositionBean);
            }
        });
    }

}
