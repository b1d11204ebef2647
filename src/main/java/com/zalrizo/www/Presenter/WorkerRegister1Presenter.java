/*
 * Fetches dictionary labels and upload data for a registration screen. The NationBean goes to
 * onDateGet with the caller's type, and the UploadBean goes to onDateUploadGet.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.WorkerRegister1View;

/**
 * 用户注册，第二步
 */

public class WorkerRegister1Presenter extends BasePresenter<WorkerRegister1View> {

    //第一步基本信息
    //基本标签
    public void initDateGet(String dictType, final int type) {

        // type is never sent; dictType alone selects the entries. type only tags the reply, so
        // repeated lookups on one screen can be told apart.
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((WorkerRegister1View) mView).onDateGet(bean,type);
            }
        });
    }

    public void initDatePost(String userId,String token,String sign) {
        // Argument order is userId, token, then sign. The upload reply goes to
        // onDateUploadGet.
        Api.initDatePost(userId,token,sign,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                ((WorkerRegister1View) mView).onDateUploadGet(bean);
            }
        });
    }

}
