/*
 * Adds to BaseView a single method receiving a GetPositionBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.GetPositionBean;

public interface PositionDetailView extends BaseView {
    void onPositionGetDate(GetPositionBean baseBean);
}
