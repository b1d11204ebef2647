/*
 * Adds to BaseView a single method that receives a BaseBean.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;

public interface MyQrCodeView extends BaseView{
    //扫码二维码提交
    void scanSubmitDate(BaseBean baseBean);
}
