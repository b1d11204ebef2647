/*
 * Fetches one page of grouped talent results for a user number. It passes the TalentsResultBean
 * and the requested page to the view method named TalentsResultBean.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.TalentsResultBean;
import com.zalrizo.www.View.TalentsGroupResultView;

/**
 * 结果筛选
 */

public class TalentsGruopResultPresenter extends BasePresenter<TalentsGroupResultView> {

    //筛选结果调用
    public void initDateGet(String userNo, final int page, String token, String sign) {
        // The reply type is the same as in TalentsResultPresenter, but the request goes to
        // Api.initTalentsGroupResultDateGet.
        Api.initTalentsGroupResultDateGet(userNo, page, "20", token, sign, new SimpleCallback<TalentsResultBean>(mView,false) {
            @Override
            public void onNext(TalentsResultBean talentListBean) {
                ((TalentsGroupResultView) mView).TalentsResultBean(talentListBean,page);
            }
        });
    }


}
