/*
 * Declares three methods over BaseView, and only onDateGet takes a second argument, an int status,
 * beside its NationBean. NewPositionView has identical signatures.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.RegisterBean;

public interface NewGroupPositionView extends BaseView {
    void onDateGet(NationBean baseBean, int status);
    void onAddPositionDate(BaseBean baseBean);
    void onRegiserDate(RegisterBean baseBean);
}
