/*
 * Declares six methods over BaseView, each taking exactly one bean. Its signatures match
 * MyResumeView's one for one, so a class implementing both interfaces satisfies each pair with a
 * single method.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.UploadBean;

/**
 * 简历信息
 */
public interface MyResumeGView extends BaseView {
    void onDateGet(MyResumeBean baseBean);
    void onDateUploadGet(UploadBean baseBean);
    void onImageUpDate(BaseBean bean);
    void onSaveDate(BaseBean baseBean);
    void onGetPhoneToSendMsg(BaseBean baseBean);
    void onGetMsgTemplate(GetPhoneMsg baseBean);
}
