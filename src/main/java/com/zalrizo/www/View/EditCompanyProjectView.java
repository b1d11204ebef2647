/*
 * Callbacks for editing a company project: add and update return a FirstBean, delete returns a
 * BaseBean, and the upload result is an UploadBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.UploadBean;

/**
 * 编辑企业项目
 */
public interface EditCompanyProjectView extends BaseView {
    void onAddDate(FirstBean baseBean);
    void onUpdateDate(FirstBean baseBean);
    void onDeleteDate(BaseBean baseBean);
    void onDateUploadGet(UploadBean baseBean);
}
