/*
 * Callbacks for editing a desired job: add returns a FirstBean, delete returns a BaseBean, plus
 * dictionary data with an int type and an AreaBean; there is no update callback.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;

/**
 * 编辑期望职位
 */
public interface EditHopeJobView extends BaseView {
    void onAddDate(FirstBean baseBean);
    void onDeleteDate(BaseBean baseBean);
    void onDateGet(NationBean baseBean, int type);
    void onWearDateGet(AreaBean baseBean);
}
