/*
 * Callback that receives a CouponBean result with its page number.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.CouponBean;

/**
 * 优惠券
 */
public interface CouponView extends BaseView {
    void onCouponDate(CouponBean baseBean, int page);
}
