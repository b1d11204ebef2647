/*
 * Declares seven methods over BaseView with exactly the signatures of NewMainView, so a class
 * implementing both satisfies each pair with one method.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.PushBean;

/**
 * 团队
 */
public interface TeamGroupView extends BaseView {
    /**
     * Four of the seven methods, this one included, take an int status beside the bean, and the
     * interface gives that int no fixed range or meaning.
     */
    void onDateGet(GreatCompanyBean baseBean, int status);
    void onCheckWorkTypeDate(ChooseWorkTypeBean baseBean);
    void onPersonListGet(GreatPeopleBean baseBean, int status);
    void onPushDateGet(PushBean baseBean);
    void onBannerDateGet(BannerBean baseBean, int status);
    void onDateGetSalary(NationBean baseBean, int status);
    void onWearDateGet(AreaBean baseBean);
}
