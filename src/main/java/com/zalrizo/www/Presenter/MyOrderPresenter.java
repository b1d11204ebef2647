package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MyOrderBean;
import com.zalrizo.www.Bean.MyProOrderBean;
import com.zalrizo.www.View.MyOrderView;

/**
 * All three requests pass false as SimpleCallback's second argument, unlike most presenters here.
 */
public class MyOrderPresenter extends BasePresenter<MyOrderView> {

    //我的工作订单
    public void initDateGet(String id, final int page, String mobileToken, String userType) {
        // page is final so the callback can capture it. It is handed back with the bean, so the
        // view learns which page a response belongs to. "20" is the same for every page.
        Api.initMyOrderDateGet(id, page, "20", mobileToken, userType, new SimpleCallback<MyOrderBean>(mView,false) {
             @Override
             public void onNext(MyOrderBean bean) {
                 mView.onMyOrderDateGet(bean, page);
             }
        });
    }

    //我的专场订单
    public void initProDateGet(String id, final int page, String mobileToken, String userType) {
        // Same paging as the work orders: a fixed "20" is sent, and page is echoed back to the
        // view.
        Api.initProOrderDateGet(id, page, "20", mobileToken, userType, new SimpleCallback<MyProOrderBean>(mView,false) {
             @Override
             public void onNext(MyProOrderBean bean) {
                 mView.onMyProOrderDateGet(bean, page);
             }
        });
    }

    public void initTopBannerDate(String id, String mobileToken, String userType) {
        Api.initTopBannerDate(id, mobileToken, userType, new SimpleCallback<BannerBean>(mView, false) {
            @Override
            public void onNext(BannerBean bannerBean) {
                mView.onBannerDateGet(bannerBean);
            }
        });
    }
}
