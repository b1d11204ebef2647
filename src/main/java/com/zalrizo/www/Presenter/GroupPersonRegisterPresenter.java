/*
 * Loads area data and dictionary values through Api and forwards each answer to
 * GroupPersonRegisterView by a SimpleCallback built with mView.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.GroupPersonRegisterView;

public class GroupPersonRegisterPresenter extends BasePresenter<GroupPersonRegisterView> {

    public void initWearDateGet(String token, String sign) {
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);
            }
        });
    }

    /**
     * dictType alone chooses what the Api returns. type is not sent and only comes back with the
     * NationBean to onDateGetSalary.
     */
    public void initDateGetSalary(String dictType, int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGetSalary(nationBean, type);
            }
        });
    }
}
