/*
 * Declares three single-bean methods over BaseView, taking ProjectSaveBean, NationBean and
 * BaseBean. Its onContinueDateGet shares its signature with NewProView and ReleaseResultView.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.ProjectSaveBean;

public interface ReceiveListView extends BaseView {
    void onDateGet(ProjectSaveBean baseBean);
    void onDateNumGet(NationBean baseBean);
    void onContinueDateGet(BaseBean baseBean);
}
