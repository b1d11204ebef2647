/*
 * Six callbacks on top of BaseView: a MyResumeBean, an UploadBean and a GetPhoneMsg each arrive
 * through their own method, and three further methods each receive a plain BaseBean result.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.UploadBean;

/**
 * 企业查看简历
 */
public interface MyEnterpriseResumeView extends BaseView {
    void onDateGet(MyResumeBean baseBean);
    void onDateUploadGet(UploadBean baseBean);
    void onImageUpDate(BaseBean baseBean);
    void onSaveDate(BaseBean baseBean);
    void onGetMsgTemplate(GetPhoneMsg baseBean);
    void onGetPhoneToSendMsg(BaseBean baseBean);
}
