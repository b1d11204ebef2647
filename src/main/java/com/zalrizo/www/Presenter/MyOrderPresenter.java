/*
 * Loads paged lists of work orders and special-session orders, plus a top banner, for a
 * MyOrderView. Each list request sends the page number with the fixed string "20". The page is
 * captured by the callback and handed back with the result, so the view can tell which page
 * arrived. All three callbacks are built with false as their second argument.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MyOrderBean;
import com.zalrizo.www.Bean.MyProOrderBean;
import com.zalrizo.www.View.MyOrderView;

public class MyOrderPresenter extends BasePresenter<MyOrderView> {

    //我的工作订单
    public void initDateGet(String userId, final int page, String token, String sign) {
        // page is final because the anonymous callback reads it after this method returns. For
        // page 2 the view receives onMyOrderDateGet(bean, 2).
        Api.initMyOrderDateGet(userId, page, "20", token, sign, new SimpleCallback<MyOrderBean>(mView,false) {
             @Override
             public void onNext(MyOrderBean bean) {
                 mView.onMyOrderDateGet(bean, page);
             }
        });
    }

    //我的专场订单
    public void initProDateGet(String userId, final int page, String token, String sign) {
        // Same paging as initDateGet, with the result going to onMyProOrderDateGet together with
        // the requested page.
        Api.initProOrderDateGet(userId, page, "20", token, sign, new SimpleCallback<MyProOrderBean>(mView,false) {
             @Override
             public void onNext(MyProOrderBean bean) {
                 mView.onMyProOrderDateGet(bean, page);
             }
        });
    }

    public void initTopBannerDate(String type, String token, String sign) {
        Api.initTopBannerDate(type, token, sign, new SimpleCallback<BannerBean>(mView, false) {
            @Override
            public void onNext(BannerBean bannerBean) {
                mView.onBannerDateGet(bannerBean);
            }
        });
    }
}
