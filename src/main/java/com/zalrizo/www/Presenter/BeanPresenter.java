/*
 * Requests dictionary data for a BeanView. Each method starts an Api call with a SimpleCallback
 * built on the view, and onNext relays the parsed bean to the matching view callback.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.OrginBean;
import com.zalrizo.www.View.BeanView;

public class BeanPresenter extends BasePresenter<BeanView> {
    public void initNationDate(String dictType, final int type){
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                // type is echoed back untouched, so replies to a type 1 lookup and a type 2 lookup
                // stay apart.
                mView.onDateGet(bean, type);
            }
        });
    }

    public void initOrginDate(String dictType){
        Api.initOrginDate(dictType, new SimpleCallback<OrginBean>(mView) {
            @Override
            public void onNext(OrginBean bean) {
                mView.onOrginGet(bean);
            }
        });
    }
}
