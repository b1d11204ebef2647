/*
 * Sends two requests for an UploadView: one fetches upload data for a user, the other submits
 * business details. Each reply goes to its own view method.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.UploadView;

public class UploadPresenter extends BasePresenter<UploadView> {

    public void initDatePost(String userId,String token,String sign) {
        // Same Api.initDatePost as the release and register presenters; here the UploadBean goes
        // to onDateGet.
        Api.initDatePost(userId,token,sign,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                ((UploadView) mView).onDateGet(bean);
            }
        });
    }


    public void initBusinessPost(String userId, String url, String trueName, String idcard, String organName
            , String token, String sign) {
        // All seven strings are forwarded unchanged in their declared order, and the BaseBean
        // reply goes to onBusinessGet.
        Api.initBusinessPost(userId, url, trueName,idcard, organName, token
                , sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((UploadView) mView).onBusinessGet(bean);
            }
        });
    }


}
