/*
 * Declares five methods over BaseView. onDateGet pairs a NationBean with an int status, while
 * onAddDate and onAddQualificationDate both take a FirstBean and are told apart only by name.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;

public interface ThreeReleaseHopeView extends BaseView {
    void onDateGet(NationBean baseBean, int status);
    void onAddDate(FirstBean baseBean);
    void onWearDateGet(AreaBean baseBean);
    void onAddQualificationDate(FirstBean baseBean);
    void onDateUploadGet(UploadBean baseBean);
}
