/*
 * Drives a MyResumeView resume screen with the same set of requests as MyResumeGPresenter, except
 * that the resume is loaded through Api.initMyResumeDateGet. Each method makes one Api call, and
 * its SimpleCallback, built on the inherited mView, hands the parsed bean to a matching view
 * method in onNext. The presenter holds no fields.
 */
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

public class MyResumePresenter extends BasePresenter<MyResumeView> {
    /**
     * All four arguments are Strings placed by position, so userNo and loginUserId must not be
     * swapped.
     */
    public void initDateGet(String userNo, String loginUserId, String token,String sign) {
        Api.initMyResumeDateGet(userNo, loginUserId, token,sign, new SimpleCallback<MyResumeBean>(mView) {
            @Override
            public void onNext(MyResumeBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    /**
     * Only userId, token and sign are sent. The UploadBean result reaches the view through
     * onDateUploadGet.
     */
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
     * status, userId and talentId are sent in this order, followed by token and sign. onSaveDate
     * receives the reply.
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
     * token leads the argument list here instead of sitting just before sign at the end.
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
     * The map is sent as the caller built it; this method adds no token or sign.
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
