/*
 * Declares five methods over BaseView. Four take only a bean, while onSaveDate adds a String
 * status, unlike the int status used by several other views.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.ProjectDetailBean;

public interface ProDetailView extends BaseView {
    void onDetailDateGet(ProjectDetailBean baseBean);
    void onOrderAddGet(FirstBean baseBean);
    void onOrderApproGet(BaseBean baseBean);
    void onOrderGoGet(BaseBean baseBean);
    void onSaveDate(BaseBean baseBean, String status);

}
