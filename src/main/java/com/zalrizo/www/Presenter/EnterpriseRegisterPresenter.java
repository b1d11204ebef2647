/*
 * Loads dictionary values and area data, then submits a company registration, forwarding each
 * parsed answer to EnterpriseRegisterView. Every method is asynchronous and reports through a
 * SimpleCallback built with mView.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.View.EnterpriseRegisterView;

import java.util.Map;

public class EnterpriseRegisterPresenter extends BasePresenter<EnterpriseRegisterView> {

    /**
     * type goes only to the view callback, never to the server, so one screen can run several
     * dictionary lookups and match each answer to its request.
     */
    public void initDateGet(String dictType, int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGet(nationBean, type);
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
     * The map holds Object values rather than strings, so the caller can put non-string fields in
     * it as they are. The answer reaches the view as a RegisterBean.
     */
    public void initRegister(Map<String, Object> map) {
        Api.initRegisterCompany(map, new SimpleCallback<RegisterBean>(mView) {
            @Override
            public void onNext(RegisterBean registerBean) {
                mView.onRegiserDate(registerBean);
            }
        });
    }
}
