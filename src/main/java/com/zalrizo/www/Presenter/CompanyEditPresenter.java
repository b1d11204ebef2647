/*
 * Backs a CompanyEditView. It loads a MyCompanyBean, dictionary lists and an UploadBean, and it
 * submits a field map and a set of business details. Every method has the same shape: one Api call
 * whose SimpleCallback, built on the view, relays the parsed bean to its own view method. The view
 * tells replies apart by which callback fires, and the presenter keeps nothing between calls.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.CompanyEditView;

import java.util.Map;

public class CompanyEditPresenter extends BasePresenter<CompanyEditView> {
    public void initMainDateGet(String userNo, String organNo, String token, String sign){
        Api.initMyCompanyDateGet(userNo, organNo, token, sign, new SimpleCallback<MyCompanyBean>(mView) {
            @Override
            public void onNext(MyCompanyBean myCompanyBean) {
                mView.onMainDateGet(myCompanyBean);
            }
        });
    }

    /**
     * type exists only to be handed back in onDateGet. A call with type 2 gives the view 2 beside
     * the NationBean, so several dictType lookups can share one callback.
     */
    public void initDateGet(String dictType, final int type){
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGet(nationBean, type);
            }
        });
    }

    /**
     * Unlike the other map arguments in these presenters, this one takes Object values. The map
     * reaches Api unchanged, so every field the update needs must already be in it.
     */
    public void initDateUpdateGet(Map<String, Object> map){
        Api.initDateUpdateGet(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDateUpdateGet(baseBean);
            }
        });
    }

    public void initDatePost(String userId, String token, String sign){
        Api.initDatePost(userId, token, sign, new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                mView.onDateUploadGet(bean);
            }
        });
    }

    public void initBusinessPost(String userId, String url, String trueName, String idcard, String organName, String token, String sign){
        Api.initBusinessPost(userId, url, trueName, idcard, organName, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onBusinessGet(bean);
            }
        });
    }

}
