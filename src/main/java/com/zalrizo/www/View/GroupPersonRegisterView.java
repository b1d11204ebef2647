/*
 * Callbacks for team leader registration: area data as an AreaBean and salary dictionary data with
 * an int type.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.NationBean;

/**
 * 班组长注册
 */
public interface GroupPersonRegisterView extends BaseView {
    void onWearDateGet(AreaBean baseBean);
    void onDateGetSalary(NationBean baseBean, int type);
}
