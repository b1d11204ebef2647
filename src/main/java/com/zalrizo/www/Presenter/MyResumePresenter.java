package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.MyResumeView;

import java.util.HashMap;

/**
 * Differs from MyResumeGPresenter only in the fetch: Api.initMyResumeDateGet takes key where the G
 * variant takes v.
 */
public class MyResumePresenter extends BasePresenter<MyResumeView> {
    public void initDateGet(String id, String mobileToken, String userType,String key) {
        Api.initMyResumeDateGet(id, mobileToken, userType,key, new SimpleCallback<MyResumeBean>(mView) {
            @Override
            public void onNext(MyResumeBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    /**
     * Identical to the other resume presenters' initDatePost, so a change to its callback should
     * be mirrored there.
     */
    public void initDatePost(String id, String mobileToken, String userType) {
        Api.initDatePost(id, mobileToken, userType,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                mView.onDateUploadGet(bean);
            }
        });
    }

    /**
     * Resume images use Api.initImagePost, while company images use Api.initCompanyImagePost.
     */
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
     * Template fetch and message send are two separate requests. Nothing here makes the send wait
     * for this one.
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
     * The map is forwarded unchanged, so all request fields come from the caller.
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
