/*
 * Loads a paged result list for a position, runs a dictionary lookup, and adds a position. Each
 * routes its reply to its own TalentGroupListView method. Paged results carry the requested page
 * back, and the lookup carries back the caller's type, which is not sent to the server.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.View.TalentGroupListView;

/**
 * 结果筛选
 */

public class TalentListGroupPresenter extends BasePresenter<TalentGroupListView> {

    //筛选结果调用
    public void initDateGet(String positionNo, final int page, String token, String sign) {
        // positionNo, page, the fixed string "20", token and sign go to Api.initgetGruopResult in
        // that order.
        Api.initgetGruopResult(positionNo, page, "20", token, sign, new SimpleCallback<TalentListBean>(mView,false) {
            @Override
            public void onNext(TalentListBean bean) {

                ((TalentGroupListView) mView).onDateGet(bean,page);
            }
        });
    }

    //职位
    public void initDateNumGet(String dictType, final int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((TalentGroupListView) mView).onDateNumGet(bean,type);
            }
        });
    }


    //新建职位
    public void initAddPositionDate(String positionNo, String num, String token, String sign) {
        // num is forwarded as a string between positionNo and token, and the BaseBean reply goes
        // to onAddPositionGet.
        Api.initAddPositionDate(positionNo, num,token,sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((TalentGroupListView) mView).onAddPositionGet(bean);
            }
        });
    }

}
