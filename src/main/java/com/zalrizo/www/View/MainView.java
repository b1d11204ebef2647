/*
 * Declares the callbacks a screen implements, on top of BaseView, to receive a MainBean, a
 * PushBean and a BannerBean; the banner callback also gets countType.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MainBean;
import com.zalrizo.www.Bean.PushBean;

/**
 * 首页数据（分类、信息流、轮播图）
 */
public interface MainView extends BaseView {
    void onMainDateGet(MainBean baseBean);
    void onPushDateGet(PushBean baseBean);
    void onBannerDateGet(BannerBean baseBean, int countType);
}
