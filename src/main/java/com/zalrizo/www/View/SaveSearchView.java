/*
 * Declares two methods over BaseView, each taking a bean with an int status. Both signatures also
 * appear in SaveView.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Bean.TalentListBean;

public interface SaveSearchView extends BaseView {
    void onSaveDateGet(ProjectSaveBean baseBean, int status);
    void onCompanyDateGet(TalentListBean baseBean, int status);
}
