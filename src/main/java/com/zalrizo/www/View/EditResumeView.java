/*
 * Callbacks for the basic resume editor: dictionary data with an int type, area data as an
 * AreaBean, and the update result.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;

/**
 * 编辑简历基本信息
 */
public interface EditResumeView extends BaseView {
    void onDateGet(NationBean baseBean, int type);
    void onWearDateGet(AreaBean baseBean);
    void onUpdateDate(BaseBean baseBean);
}
