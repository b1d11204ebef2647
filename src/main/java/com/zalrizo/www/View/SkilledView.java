/*
 * Declares three methods over BaseView. onDateGet pairs a NationBean with an int status, and the
 * other two take only a bean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;

public interface SkilledView extends BaseView {
    void onDateGet(NationBean baseBean, int status);
    void onWearDateGet(AreaBean baseBean);
    void onRegisterDate(BaseBean baseBean);
}
