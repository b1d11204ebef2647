/*
 * Supports a position form: it loads dictionary entries by dictType, adds a position through
 * Api.initAddPositionDate and registers a company. Each result goes to a NewPositionView method.
 * It matches NewGroupPositionPresenter apart from the Api call used to add the position.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.View.NewPositionView;

import java.util.Map;

public class NewPositionPresenter extends BasePresenter<NewPositionView> {
    /**
     * type stays on the client and the callback returns it alongside the NationBean. For example,
     * a call with type 1 yields onDateGet(bean, 1).
     */
    public void initDateGet(String dictType,int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                mView.onDateGet(bean , type);
            }
        });
    }

    /**
     * The map is forwarded unchanged. Any token or sign must already be inside it.
     */
    public void initAddPositionDate(Map<String,String> params) {
        Api.initAddPositionDate(params,new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onAddPositionDate(bean);
            }
        });
    }
    /**
     * Registration uses Api.initRegisterCompany with an Object-valued map, the same call
     * NewGroupPositionPresenter makes.
     */
    public void initRegister(Map<String, Object> params) {
        Api.initRegisterCompany(params, new SimpleCallback<RegisterBean>(mView) {
            @Override
            public  void onNext(RegisterBean bean) {
                mView.onRegiserDate(bean);
            }
        });
    }
}
