/*
 * Requires four single-bean methods beyond BaseView, for AddProjectBean, GetProjectBean, BaseBean
 * and AreaBean, with the same signatures as NewGroupProjectView.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AddProjectBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetProjectBean;

public interface NewProjectView extends BaseView {
    void onDateGet(AddProjectBean baseBean);
    void onGetDateGet(GetProjectBean baseBean);
    void onUpdateDateGet(BaseBean baseBean);
    void onWearDateGet(AreaBean baseBean);
}
