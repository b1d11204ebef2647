/*
 * Four callbacks on top of BaseView: one receives a MyCompanyBean, one an UploadBean, and the
 * other two each receive a plain BaseBean result.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.UploadBean;

/**
 * 我的企业
 */
public interface MyCompanyView extends BaseView {
    void onDateGet(MyCompanyBean baseBean);
    void onDateUploadGet(UploadBean baseBean);
    void onImageUpDate(BaseBean baseBean);
    void onSaveDate(BaseBean baseBean);
}
