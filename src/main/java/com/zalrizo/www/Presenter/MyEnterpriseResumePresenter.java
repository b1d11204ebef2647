/*
 * Drives a group resume screen: it loads a resume, uploads its data and an image, saves a status,
 * and gets and sends phone messages, each through one Api call. Every method wraps the inherited
 * mView in a SimpleCallback and routes the parsed result to the matching view method in onNext,
 * and nothing is kept between calls. initDateGet calls Api.initgetGroupMyResume; every other
 * method makes the same Api call as its namesake in MyResumePresenter and MyResumeGPresenter.
 */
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

public class MyEnterpriseResumePresenter extends BasePresenter<MyEnterpriseResumeView> {
    /**
     * sign goes in the fourth argument of Api.initgetGroupMyResume, the same slot the other resume
     * presenters use for sign.
     */
    public void initDateGet(String userNo, String loginUserId, String token, String sign) {
        Api.initgetGroupMyResume(userNo, loginUserId, token, sign,new SimpleCallback<MyResumeBean>(mView) {
            @Override
            public void onNext(MyResumeBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    public void initDatePost(String userId, String token, String sign) {
        Api.initDatePost(userId, token, sign,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                mView.onDateUploadGet(bean);
            }
        });
    }

    public void initImagePost(String baseInforId, String url, String token, String sign) {
        Api.initImagePost(baseInforId, url, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onImageUpDate(bean);
            }
        });
    }

    /**
     * status, userId and talentId are forwarded in this order ahead of token and sign. The
     * callback reports the BaseBean through onSaveDate.
     */
    public void initCompanySaveDate(String status, String userId, String talentId, String token,String sign) {
        Api.initCompanySaveDate(status, userId, talentId, token,sign,new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onSaveDate(bean);
            }
        });
    }

    /**
     * token comes first here, unlike the other calls where it sits just before sign, so callers
     * must follow this order.
     */
    public void initMsgTemplate(String token, String organNo, String targetNo, String qualification) {
        Api.getMsgTemplate(token, organNo, targetNo, qualification, new SimpleCallback<GetPhoneMsg>(mView) {
            @Override
            public void onNext(GetPhoneMsg getPhoneMsg) {
                mView.onGetMsgTemplate(getPhoneMsg);
            }
        });
    }

    /**
     * The params map goes to Api.getPhoneToSendMsg unchanged. This presenter adds no token or sign
     * to it, so the caller builds the whole request.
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
