/*
 * Callbacks for editing company hiring needs: add and update return a FirstBean, delete returns a
 * BaseBean, plus dictionary data with an int type and an AreaBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;

/**
 * 编辑企业招聘需求
 */
public interface EditCompanyHopeView extends BaseView {
    void onAddDate(FirstBean baseBean);
    void onUpdateDate(FirstBean baseBean);
    void onDeleteDate(BaseBean baseBean);
    void onDateGet(NationBean baseBean, int type);
    void onWearDateGet(AreaBean baseBean);
}
