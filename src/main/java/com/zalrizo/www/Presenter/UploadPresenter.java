package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.UploadView;

public class UploadPresenter extends BasePresenter<UploadView> {

    public void initDatePost(String userId,String imgType,String imgContent) {
        // This is the same Api.initDatePost used by the registration and release screens. Here the
        // UploadBean reply goes to onDateGet.
        Api.initDatePost(userId,imgType,imgContent,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                ((UploadView) mView).onDateGet(bean);
            }
        });
    }


    public void initBusinessPost(String userId, String companyName, String businessLicense, String corporateRepresentatives, String contactName
            , String contactMobile, String imgContent) {
        // Seven strings are forwarded by position, so their order must match Api.initBusinessPost
        // exactly.
        Api.initBusinessPost(userId, companyName, businessLicense,corporateRepresentatives, contactName, contactMobile
                , imgContent, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((UploadView) mView).onBusinessGet(bean);
            }
        });
    }


}
