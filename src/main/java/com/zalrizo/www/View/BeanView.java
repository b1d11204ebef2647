/*
 * Callbacks for picking dictionary data: one receives a NationBean with an int type, the other an
 * OrginBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.OrginBean;

/**
 * 字典数据选择（民族、籍贯）
 */
public interface BeanView extends BaseView {
    void onDateGet(NationBean baseBean, int type);
    void onOrginGet(OrginBean baseBean);
}
