package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.MyCompanyView;

/**
 * Each method starts one Api request and forwards only the success bean to the matching view
 * method. The callbacks read mView when the response arrives, not when the request was made.
 */
public class MyCompanyPresenter extends BasePresenter<MyCompanyView> {

    public void initDateGet(String id, String mobileToken, String userType, String v) {
        Api.initMyCompanyDateGet(id, mobileToken, userType, v,new SimpleCallback<MyCompanyBean>(mView) {
            @Override
            public void onNext(MyCompanyBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    public void initDatePost(String id, String mobileToken, String userType) {
        Api.initDatePost(id, mobileToken, userType,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                mView.onDateUploadGet(bean);
            }
        });
    }

    /**
     * Company images go through Api.initCompanyImagePost, not the Api.initImagePost used by the
     * resume presenters.
     */
    public void initCompanyImagePost(String id, String mobileToken, String userType, String imgId) {
        Api.initCompanyImagePost(id, mobileToken, userType, imgId, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onImageUpDate(bean);
            }
        });
    }

    /**
     * The three organ_ fields are passed by position, so reordering these parameters would
     * silently swap the fields sent.
     */
    public void initCompanyFourSaveDate(String id, String mobileToken, String userType, String organ_name, String organ_eail,String organ_address) {
        Api.initCompanyFourSaveDate(id, mobileToken, userType, organ_name,organ_eail,organ_address,new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onSaveDate(bean);
            }
        });
    }
}
