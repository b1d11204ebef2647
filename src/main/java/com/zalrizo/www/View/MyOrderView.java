/*
 * Three callbacks on top of BaseView; both order callbacks pass the page number along with their
 * bean, while the banner callback takes the bean alone.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MyOrderBean;
import com.zalrizo.www.Bean.MyProOrderBean;

/**
 * 我的订单
 */
public interface MyOrderView extends BaseView {
    void onMyOrderDateGet(MyOrderBean baseBean, int page);
    void onMyProOrderDateGet(MyProOrderBean baseBean, int page);
    void onBannerDateGet(BannerBean baseBean);
}
