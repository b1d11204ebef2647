/*
 * Declares two methods over BaseView, and onOrderGet passes a String url alongside its
 * CreateOrderBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.CreateOrderBean;
import com.zalrizo.www.Bean.MemberBean;

public interface OrderSettleView extends BaseView {
    void onMemberGet(MemberBean baseBean);
    void onOrderGet(CreateOrderBean baseBean, String url);
}
