/*
 * Callbacks for the talent list: a paged GreatPeopleBean result and a SearchBean result.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.SearchBean;

/**
 * 人才列表
 */
public interface GreatPeopleView extends BaseView {
    void onDateGet(GreatPeopleBean baseBean, int page);
    void onSearchGet(SearchBean baseBean);
}
