/*
 * Requires two single-bean methods beyond BaseView, one for an UploadBean and one for a plain
 * BaseBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UploadBean;

public interface UploadView extends BaseView {
    void onDateGet(UploadBean  baseBean);
    void onBusinessGet(BaseBean  baseBean);
}
