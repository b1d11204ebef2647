/*
 * Callbacks for editing education history: add returns a FirstBean, update and delete return a
 * BaseBean, plus dictionary data with an int type.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;

/**
 * 编辑教育经历
 */
public interface EditEduView extends BaseView {
    void onAddDate(FirstBean baseBean);
    void onUpdateDate(BaseBean baseBean);
    void onDeleteDate(BaseBean baseBean);
    void onDateGet(NationBean baseBean, int type);
}
