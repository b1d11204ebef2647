/*
 * Declares two methods over BaseView, one taking a NationBean with an int status and one taking an
 * UploadBean alone.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;

public interface WorkerRegister1View extends BaseView {
    void onDateGet(NationBean baseBean, int status);
    void onDateUploadGet(UploadBean  baseBean);
}
