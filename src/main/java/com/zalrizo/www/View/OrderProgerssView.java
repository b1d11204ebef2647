/*
 * Adds to BaseView one method that receives an OrderProgressBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.OrderProgressBean;

/**
 * 查看进度
 */
public interface OrderProgerssView extends BaseView {
    void onDateGet(OrderProgressBean baseBean);
}
