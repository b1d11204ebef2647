/*
 * Callbacks for editing a company qualification: add and update return a FirstBean, delete returns
 * a BaseBean, plus dictionary data with an int type and an upload result.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;

/**
 * 编辑企业资质
 */
public interface EditCompanyQualificationView extends BaseView {
    void onAddDate(FirstBean baseBean);
    void onUpdateDate(FirstBean baseBean);
    void onDeleteDate(BaseBean baseBean);
    void onDateGet(NationBean baseBean, int type);
    void onDateUploadGet(UploadBean baseBean);
}
