/*
 * Adds to BaseView one method taking a NationBean and an int status.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.NationBean;

public interface WorkerRegister2View extends BaseView {
    void onDateGet(NationBean  baseBean, int status);
}
