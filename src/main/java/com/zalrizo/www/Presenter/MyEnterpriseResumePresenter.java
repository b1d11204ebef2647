package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.MyEnterpriseResumeView;

import java.util.HashMap;

/**
 * Shares its upload, image, save and message methods with MyResumePresenter and
 * MyResumeGPresenter, which call the same Api methods. Only the initial fetch differs.
 */
public class MyEnterpriseResumePresenter extends BasePresenter<MyEnterpriseResumeView> {
    /**
     * companyId goes in the fourth argument of Api.initgetGroupMyResume. The other resume
     * presenters pass a version or key string there.
     */
    public void initDateGet(String id, String mobileToken, String userType, String companyId) {
        Api.initgetGroupMyResume(id, mobileToken, userType, companyId,new SimpleCallback<MyResumeBean>(mView) {
            @Override
            public void onNext(MyResumeBean bean) {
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

    public void initImagePost(String id, String mobileToken, String userType, String imgId) {
        Api.initImagePost(id, mobileToken, userType, imgId, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onImageUpDate(bean);
            }
        });
    }

    public void initCompanySaveDate(String id, String mobileToken, String userType, String organ_name,String organ_introduce) {
        Api.initCompanySaveDate(id, mobileToken, userType, organ_name,organ_introduce,new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onSaveDate(bean);
            }
        });
    }

    /**
     * Fetches the message template only. Sending is a separate request through
     * initgetPhoneToSendMsg.
     */
    public void initMsgTemplate(String sendType, String sendTempId, String userId, String jobId) {
        Api.getMsgTemplate(sendType, sendTempId, userId, jobId, new SimpleCallback<GetPhoneMsg>(mView) {
            @Override
            public void onNext(GetPhoneMsg getPhoneMsg) {
                mView.onGetMsgTemplate(getPhoneMsg);
            }
        });
    }

    /**
     * The map is handed to the Api as given. This presenter neither adds nor checks keys.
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
