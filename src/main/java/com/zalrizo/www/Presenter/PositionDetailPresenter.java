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
    public void initGetPositionDate(String operator, String uid, String positionId) {
        // Unlike most requests here, no token is sent, only operator, uid and positionId.
        Api.initGetPositionDate(operator, uid, positionId, new SimpleCallback<GetPositionBean>(mView) {
            @Override
            public void onNext(GetPositionBean getPositionBean) {
                mView.onPositionGetDate(getPositionBean);
            }
        });
    }

}
