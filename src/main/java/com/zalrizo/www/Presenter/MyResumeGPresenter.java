package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.MyResumeGView;

import java.util.HashMap;

/**
 * Same methods as MyResumePresenter and MyEnterpriseResumePresenter. Only initDateGet differs,
 * calling Api.initMyResumeGDateGet with v.
 */
public class MyResumeGPresenter extends BasePresenter<MyResumeGView> {
    public void initDateGet(String id, String mobileToken, String userType,String v) {
        Api.initMyResumeGDateGet(id, mobileToken, userType,v, new SimpleCallback<MyResumeBean>(mView) {
            @Override
            public void onNext(MyResumeBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    /**
     * Shared with the other resume presenters and MyCompanyPresenter. It sends only the id, the
     * token and the user type.
     */
    public void initDatePost(String id, String mobileToken, String userType) {
        Api.initDatePost(id, mobileToken, userType,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                mView.onDateUploadGet(bean);
            }
        });
    }

    public void initImagePost(String id, String mobileToken, String userType, String imgId) {
        Api.initImagePost(id, mobileToken, userType, imgId, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onImageUpDate(bean);
            }
        });
    }

    /**
     * Resume screens save through the same Api.initCompanySaveDate. organ_name and organ_introduce
     * are positional, so keep their order.
     */
    public void initCompanySaveDate(String id, String mobileToken, String userType, String organ_name,String organ_introduce) {
        Api.initCompanySaveDate(id, mobileToken, userType, organ_name,organ_introduce,new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onSaveDate(bean);
            }
        });
    }

    public void initMsgTemplate(String sendType, String sendTempId, String userId, String jobId) {
        Api.getMsgTemplate(sendType, sendTempId, userId, jobId, new SimpleCallback<GetPhoneMsg>(mView) {
            @Override
            public void onNext(GetPhoneMsg getPhoneMsg) {
                mView.onGetMsgTemplate(getPhoneMsg);
            }
        });
    }

    /**
     * Nothing is added to params here, so every field the request needs comes from the caller.
     */
    public void initgetPhoneToSendMsg(HashMap<String, String> params) {
        Api.getPhoneToSendMsg(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onGetPhoneToSendMsg(baseBean);
            }
        });
    }
}
