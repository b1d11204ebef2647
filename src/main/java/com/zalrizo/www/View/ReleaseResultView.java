/*
 * Declares two methods over BaseView, and only onReleaseDateGet carries an int status beside its
 * ReleaseResultBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.ReleaseResultBean;

public interface ReleaseResultView extends BaseView {
    void onReleaseDateGet(ReleaseResultBean baseBean, int status);
    void onContinueDateGet(BaseBean baseBean);
}
