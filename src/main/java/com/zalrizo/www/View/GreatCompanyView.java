/*
 * Callbacks for paged company lists: job results as a GreatCompanyBean and project results as an
 * AcceptListBean, each with its page.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.GreatCompanyBean;

/**
 * 企业职位/项目列表
 */
public interface GreatCompanyView extends BaseView {
    void onDateGet(GreatCompanyBean baseBean, int page);
    void onProjectDateGet(AcceptListBean baseBean, int page);
}
