/*
 * Declares four single-bean methods over BaseView. One takes OrderDetailBean, and the other three
 * all take a plain BaseBean, told apart only by method name.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.OrderDetailBean;

public interface OrderDetailView extends BaseView {

    void onDetailGet(OrderDetailBean bean);

    void onDetailCancalGet(BaseBean bean);

    void onOrderGoGet(BaseBean bean);

    void onOrderSaveGet(BaseBean bean);


}
