/*
 * Forwards company-profile requests from a MyCompanyView screen to Api and hands each parsed
 * result back to that view. Every method builds a SimpleCallback around the inherited mView and
 * overrides only onNext, so the view gets the bean through a method specific to the request. The
 * presenter declares no fields, so the calls share no state here.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.MyCompanyView;

public class MyCompanyPresenter extends BasePresenter<MyCompanyView> {

    public void initDateGet(String userNo, String organNo, String token, String sign) {
        Api.initMyCompanyDateGet(userNo, organNo, token, sign,new SimpleCallback<MyCompanyBean>(mView) {
            @Override
            public void onNext(MyCompanyBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    public void initDatePost(String userId, String token, String sign) {
        // Api.initDatePost is the same call the resume presenters make; its UploadBean reaches
        // this view through onDateUploadGet.
        Api.initDatePost(userId, token, sign,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                mView.onDateUploadGet(bean);
            }
        });
    }

    public void initCompanyImagePost(String organNo, String pic, String token, String sign) {
        // pic goes to the API exactly as received next to organNo, with no conversion in this
        // method.
        Api.initCompanyImagePost(organNo, pic, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onImageUpDate(bean);
            }
        });
    }

    /**
     * isCollection, token and sign are passed by position, so reordering these parameters would
     * silently swap the fields sent.
     */
    public void initCompanyFourSaveDate(String cType, String userNo, String organNo, String isCollection, String token,String sign) {
        Api.initCompanyFourSaveDate(cType, userNo, organNo, isCollection,token,sign,new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onSaveDate(bean);
            }
        });
    }
}
