/*
 * Callbacks for the team leader's home screen: push and banner data, area and work-type data,
 * salary dictionary data with an int type, and paged position recommendations. The recommendation
 * bean is imported from the Base package, not from Bean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Base.PositionRecommendBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.PushBean;

/**
 * 班组长首页
 */
public interface GroupNewMainView extends BaseView {
    void onPushDateGet(PushBean baseBean);
    void onBannerDateGet(BannerBean baseBean, int countType);
    void onWearDateGet(AreaBean baseBean);
    void onCheckWorkTypeDate(ChooseWorkTypeBean baseBean);
    void onDateGetSalary(NationBean baseBean, int type);
    void onDateGet(PositionRecommendBean baseBean, int page);
}
