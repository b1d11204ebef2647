/*
 * Callbacks for editing project experience: add returns a FirstBean, while update and delete
 * return a BaseBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;

/**
 * 编辑项目经历
 */
public interface EditProView extends BaseView {
    void onAddDate(FirstBean baseBean);
    void onUpdateDate(BaseBean baseBean);
    void onDeleteDate(BaseBean baseBean);
}
