/*
 * Sends single-text updates for an EditDescView: one for a record named by no, and one for an
 * organisation named by organNo. Both reply with a BaseBean but to different view methods, so the
 * view knows which update finished.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.View.EditDescView;

public class EditDescPresenter extends BasePresenter<EditDescView> {
    /**
     * no names the record to change and descContent is its new value, so each call updates a
     * single field.
     */
    public void initDateChange(String no, String descContent, String token, String sign){
        Api.initDateChange(no, descContent, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDateGet(baseBean);
            }
        });
    }

    public void initCompanyDateChange(String organNo, String introduce, String token, String sign){
        // The company variant passes introduce where the other method passes descContent;
        // otherwise the two calls match.
        Api.initCompanyDateChange(organNo, introduce, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onCompanyDateGet(baseBean);
            }
        });
    }
}
