/*
 * Backs the MyView screen: it fetches the user's profile, submits scanned data, asks for app
 * update info and reports an app open. Each is one Api call whose result is passed to a matching
 * view method. Only the profile request builds its SimpleCallback with false as the second
 * argument; the others use the one-argument form.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyBean;
import com.zalrizo.www.Bean.UpdateBean;
import com.zalrizo.www.View.MyView;

import java.util.HashMap;
import java.util.Map;

public class MyPresenter extends BasePresenter<MyView> {

    public void initDateGet(String userId, String token, String sign) {
        Api.initMyInfoGet(userId, token, sign, new SimpleCallback<MyBean>(mView, false) {
            @Override
            public void onNext(MyBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    /**
     * The params map is forwarded unchanged to Api.initScanSubmitDate, the same call
     * MyQrCodePresenter makes.
     */
    public void postScanSubmitDate(Map<String, String> params) {
        Api.initScanSubmitDate(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.scanSubmitDate(bean);
            }
        });
    }

    /**
     * token and sign are sent unchanged. No comparison with the installed version happens
     * here.
     */
    public void setUpdateApp(String token, String sign) {
        Api.initUpdateDate(token, sign, new SimpleCallback<UpdateBean>(mView) {
            @Override
            public void onNext(UpdateBean bean) {
                mView.ontUpdateAppGet(bean);
            }
        });
    }
    /**
     * params goes to Api.initOpenApp as given. The result comes back through the view's
     * updateOpenApp, which has the same name as this method.
     */
    public void updateOpenApp(HashMap<String,String> params) {
        Api.initOpenApp(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.updateOpenApp(bean);
            }
        });
    }
}
