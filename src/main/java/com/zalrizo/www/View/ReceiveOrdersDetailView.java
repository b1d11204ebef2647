/*
 * Declares four single-bean methods over BaseView. onOrderAddGet takes a FirstBean, while
 * onOrderSaveGet and onOrderApproGet both take a plain BaseBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.ReceiveOrderDetailBean;

public interface ReceiveOrdersDetailView extends BaseView {
    void onDateGet(ReceiveOrderDetailBean bean);
    void onOrderSaveGet(BaseBean bean);
    void onOrderAddGet(FirstBean bean);
    void onOrderApproGet(BaseBean bean);
}
