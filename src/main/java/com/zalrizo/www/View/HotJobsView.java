/*
 * Callback that receives the hot jobs list as a GreatCompanyBean, without a page number.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.GreatCompanyBean;

/**
 * 热门工作
 */
public interface HotJobsView extends BaseView {
    void onDateGetHotJobs(GreatCompanyBean baseBean);
}
