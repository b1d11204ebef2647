/*
 * Declares four methods over BaseView. onDateGet and onDateGetSalary both take a NationBean with
 * an int status and differ only by name.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;

public interface WorkerPersonRegisterView extends BaseView {
    void onDateGet(NationBean baseBean, int status);
    void onWearDateGet(AreaBean baseBean);
    void onRegisterDate(BaseBean  baseBean);
    void onDateGetSalary(NationBean baseBean, int status);
}
