/*
 * Declares six methods over BaseView. Most take only a bean, but onDateGet also takes an int
 * status, and onDateUploadGet also takes a String url beside its UploadBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.Bean.UploadBean;

/**
 * 工程外包
 */
public interface NewProView extends BaseView {
    void onDateGet(NationBean baseBean, int status);
    void onWearDateGet(AreaBean baseBean);
    void onAddOutSourcingDate(BaseBean baseBean);
    void onDetailDateGet(ProjectDetailBean baseBean);
    void onContinueDateGet(BaseBean baseBean);
    /**
     * The UploadBean methods in the other views take the bean alone, while this one also carries a
     * url string.
     */
    void onDateUploadGet(UploadBean baseBean, String url);

}
