/*
 * Requires four single-bean methods beyond BaseView, for AddProjectBean, GetProjectBean, BaseBean
 * and AreaBean. The set is identical to NewProjectView's, so one class can implement both with
 * shared bodies.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AddProjectBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetProjectBean;

public interface NewGroupProjectView extends BaseView {
    void onDateGet(AddProjectBean baseBean);
    void onGetDateGet(GetProjectBean baseBean);
    void onUpdateDateGet(BaseBean baseBean);
    void onWearDateGet(AreaBean baseBean);
}
