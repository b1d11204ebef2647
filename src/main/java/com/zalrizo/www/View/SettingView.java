/*
 * Adds to BaseView one method receiving an UpdateBean, the same bean type MyView's ontUpdateAppGet
 * takes.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.UpdateBean;

public interface SettingView extends BaseView {
    void onDateGet(UpdateBean baseBean);

}
