/*
 * Callbacks for the company edit screen, one per result: company data, dictionary data with an int
 * type, an update result, an upload result and a business result.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;

/**
 * 企业信息编辑
 */
public interface CompanyEditView extends BaseView {
    void onMainDateGet(MyCompanyBean baseBean);
    void onDateGet(NationBean baseBean, int type);
    void onDateUpdateGet(BaseBean baseBean);
    void onDateUploadGet(UploadBean baseBean);
    void onBusinessGet(BaseBean baseBean);
}
