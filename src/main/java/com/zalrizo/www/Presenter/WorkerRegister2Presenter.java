/*
 * Fetches one dictionary list by dictType and passes the NationBean with the caller's type to the
 * view's onDateGet.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.WorkerRegister2View;

/**
 * 选择身份时需要的接口
 */

public class WorkerRegister2Presenter extends BasePresenter<WorkerRegister2View> {

    //基本标签
    public void initDateGet(String dictType, final int type) {

        // type is captured by the callback and not sent, which is why it is declared final.
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((WorkerRegister2View) mView).onDateGet(bean,type);
            }
        });
    }


}
