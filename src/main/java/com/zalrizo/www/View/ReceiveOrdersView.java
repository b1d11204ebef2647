/*
 * Requires two methods beyond BaseView, each pairing a bean, either a ReceiveOrderBean or an
 * AcceptListBean, with an int status.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.ReceiveOrderBean;

public interface ReceiveOrdersView extends BaseView {
    void onDateGet(ReceiveOrderBean baseBean, int status);
    void onAcceptDateGet(AcceptListBean baseBean, int status);
}
