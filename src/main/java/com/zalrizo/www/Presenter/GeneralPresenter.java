/*
 * Submits a string map and loads dictionary and area data through Api, forwarding each answer to
 * GeneralView. Each request reports through a SimpleCallback built with mView, after the method
 * has returned.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.GeneralView;

import java.util.Map;

public class GeneralPresenter extends BasePresenter<GeneralView> {

    /**
     * Whatever the map describes, the answer is typed as BaseBean and reaches the view through
     * onRegisterDate.
     */
    public void initGeneralDateGet(Map<String, String> map) {
        Api.initGeneralDateGet(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean registerBean) {
                mView.onRegisterDate(registerBean);
            }
        });
    }

    public void initWearDateGet(String token, String sign) {
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);
            }
        });
    }

    /**
     * type is not sent. It is passed back with the NationBean so the view can match the answer to
     * the lookup that asked for it.
     */
    public void initDateGet(String dictType, int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGet(nationBean, type);
            }
        });
    }
}
