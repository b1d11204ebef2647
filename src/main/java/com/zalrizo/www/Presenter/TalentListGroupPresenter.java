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
    public void initDateGet(String userId, final int page, String consultationType, String customerId) {
        // Page size is fixed at "20". page comes back with the result, so each reply is matched to
        // the page that asked for it.
        Api.initgetGruopResult(userId, page, "20", consultationType, customerId, new SimpleCallback<TalentListBean>(mView,false) {
            @Override
            public void onNext(TalentListBean bean) {

                ((TalentGroupListView) mView).onDateGet(bean,page);
            }
        });
    }

    //职位
    public void initDateNumGet(String userId, final int type) {
        // type is echoed to onDateNumGet without being sent, which lets the view route replies
        // from several requests.
        Api.initNationDate(userId, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((TalentGroupListView) mView).onDateNumGet(bean,type);
            }
        });
    }


    //新建职位
    public void initAddPositionDate(String userId, String positionName, String positionId, String consultationType) {
        // All four strings are forwarded in this order. The BaseBean reply goes to
        // onAddPositionGet.
        Api.initAddPositionDate(userId, positionName,positionId,consultationType, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((TalentGroupListView) mView).onAddPositionGet(bean);
            }
        });
    }

}
