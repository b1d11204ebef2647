/*
 * Adds four methods to BaseView, taking MyBean, UpdateBean or BaseBean. Its scanSubmitDate has the
 * same signature as MyQrCodeView's, so one implementation covers both.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyBean;
import com.zalrizo.www.Bean.UpdateBean;

/**
 * 我的
 */
public interface MyView extends BaseView {
    void onDateGet(MyBean baseBean);
    void scanSubmitDate(BaseBean baseBean);
    void ontUpdateAppGet(UpdateBean baseBean);
    void updateOpenApp(BaseBean baseBean);
}
