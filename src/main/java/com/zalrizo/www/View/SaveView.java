/*
 * Declares three methods over BaseView, each pairing a bean with an int. That int is named id in
 * onSaveDateGet but status in the other two.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Bean.TalentListBean;

public interface SaveView extends BaseView {
    void onDateGet(GreatCompanyBean baseBean, int status);
    void onSaveDateGet(ProjectSaveBean baseBean, int id);
    void onCompanyDateGet(TalentListBean baseBean, int status);
}
