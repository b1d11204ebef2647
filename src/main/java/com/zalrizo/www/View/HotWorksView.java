/*
 * Callback that receives the hot talent list as a GreatPeopleBean, without a page number.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.GreatPeopleBean;

/**
 * 热门人才
 */
public interface HotWorksView extends BaseView {
    void onDateGetHotWorkes(GreatPeopleBean baseBean);
}
