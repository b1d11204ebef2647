package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.View.EditDescView;

public class EditDescPresenter extends BasePresenter<EditDescView> {
    /**
     * field names the one attribute to change and val is its new value, so each call updates a
     * single field.
     */
    public void initDateChange(String userid, String token, String field, String val){
        Api.initDateChange(userid, token, field, val, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDateGet(baseBean);
            }
        });
    }

    /**
     * Same parameters as initDateChange, but the result goes to onCompanyDateGet so the view can
     * tell the two kinds of update apart.
     */
    public void initCompanyDateChange(String userid, String token, String field, String val){
        Api.initCompanyDateChange(userid, token, field, val, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onCompanyDateGet(baseBean);
            }
        });
    }
}
