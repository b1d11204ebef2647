/*
 * Callbacks for the image verification code as an ImageCodeBean, and a phone code result as a
 * BaseBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.ImageCodeBean;

/**
 * 图形验证码
 */
public interface ImageCodeView extends BaseView {
    void onImageCodeGet(ImageCodeBean baseBean);
    void onPhoneCodeGet(BaseBean baseBean);
}
