/*
 * Loads one page of coupons and relays it to the CouponView with the page number that was asked
 * for.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.CouponBean;
import com.zalrizo.www.View.CouponView;

public class CouponPresenter extends BasePresenter<CouponView> {
    public void initCouponDateGet(String userId, String type, String price, final int page, String token, String sign){
        // Page size is fixed at "20", and the callback gets false as a second argument, unlike
        // every other callback in these presenters.
        Api.initCouponDateGet(userId, type, price, page, "20", token, sign, new SimpleCallback<CouponBean>(mView, false) {
            @Override
            public void onNext(CouponBean couponBean) {
                mView.onCouponDate(couponBean, page);
            }
        });
    }
}
