/*
 * Callback a work-type screen implements to receive a ChooseWorkTypeBean result.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;

/**
 * 选择工种
 */
public interface ChooseWorkTypeView extends BaseView {
    void onCheckWorkTypeDate(ChooseWorkTypeBean baseBean);
}
