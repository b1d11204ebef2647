/*
 * Serves a MyResumeGView resume screen: it loads the resume through Api.initMyResumeGDateGet,
 * uploads data and an image, saves a status, and gets and sends phone message templates. Each
 * method is a single Api call. Its SimpleCallback, built on the inherited mView, forwards the
 * parsed bean to one view method in onNext. No fields are declared, so the calls share no state in
 * this class.
 */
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

public class MyResumeGPresenter extends BasePresenter<MyResumeGView> {
    /**
     * userNo and loginUserId are both Strings passed by position, so swapping them at the call
     * site still compiles but sends them swapped.
     */
    public void initDateGet(String userNo, String loginUserId, String token,String sign) {
        Api.initMyResumeGDateGet(userNo, loginUserId, token,sign, new SimpleCallback<MyResumeBean>(mView) {
            @Override
            public void onNext(MyResumeBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    /**
     * Shared with the other resume presenters and MyCompanyPresenter. It sends only the userId, the
     * token and the sign.
     */
    public void initDatePost(String userId, String token, String sign) {
        Api.initDatePost(userId, token, sign,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                mView.onDateUploadGet(bean);
            }
        });
    }

    /**
     * baseInforId and url are both Strings placed by position. The result reaches the view through
     * onImageUpDate.
     */
    public void initImagePost(String baseInforId, String url, String token, String sign) {
        Api.initImagePost(baseInforId, url, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onImageUpDate(bean);
            }
        });
    }

    /**
     * Resume screens save through the same Api.initCompanySaveDate. token and sign
     * are positional, so keep their order.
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
     * Unlike the other methods, token is the first parameter here. organNo, targetNo and
     * qualification follow in the order Api.getMsgTemplate takes them.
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
     * The caller builds the whole request map and nothing is added or checked here. The reply is
     * passed on through onGetPhoneToSendMsg.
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
