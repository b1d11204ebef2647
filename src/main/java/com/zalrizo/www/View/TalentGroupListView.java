/*
 * Declares three methods over BaseView, two of which add an int status to their bean.
 * TalentListView has the identical three signatures.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.TalentListBean;

public interface TalentGroupListView extends BaseView {
    void onDateGet(TalentListBean baseBean, int status);
    void onDateNumGet(NationBean baseBean, int status);
    void onAddPositionGet(BaseBean baseBean);
}
