/*
 * Supports a group position form: it loads dictionary entries by dictType, submits a new position
 * through Api.addRecruitPositionInfo and registers a company. Each result is passed to the
 * NewGroupPositionView. It mirrors NewPositionPresenter except for the Api call used to add a
 * position.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.View.NewGroupPositionView;

import java.util.Map;

public class NewGroupPositionPresenter extends BasePresenter<NewGroupPositionView> {
    /**
     * type is not sent to the server. The callback captures it and returns it with the bean, so
     * the view can tell which of several dictionary requests answered.
     */
    public void initDateGet(String dictType,int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                mView.onDateGet(bean ,type);
            }
        });
    }

    public void initAddPositionDate(Map<String,String> params) {
        Api.addRecruitPositionInfo(params,new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onAddPositionDate(bean);
            }
        });
    }
    /**
     * params is typed Map<String, Object>, unlike the String map used for positions, so its values
     * need not be strings.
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
