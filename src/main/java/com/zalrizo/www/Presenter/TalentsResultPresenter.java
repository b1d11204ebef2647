/*
 * Fetches one page of talent results for a user number. It passes the reply and the page back to
 * the view method named TalentsResultBean.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.TalentsResultBean;
import com.zalrizo.www.View.TalentsResultView;

/**
 * 结果筛选
 */

public class TalentsResultPresenter extends BasePresenter<TalentsResultView> {

    //筛选结果调用
    public void initDateGet(String userNo, final int page, String token, String sign) {
        // Same shape as TalentsGruopResultPresenter, but the request goes to
        // Api.initTalentsResultDateGet rather than the group variant.
        Api.initTalentsResultDateGet(userNo, page, "20", token, sign, new SimpleCallback<TalentsResultBean>(mView,false) {
            @Override
            public void onNext(TalentsResultBean talentListBean) {
                ((TalentsResultView) mView).TalentsResultBean(talentListBean,page);
            }
        });
    }


}
