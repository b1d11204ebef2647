/*
 * Two BaseBean callbacks for the description editor, one of them for the company case.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;

/**
 * 编辑简介
 */
public interface EditDescView extends BaseView {
    void onDateGet(BaseBean baseBean);
    void onCompanyDateGet(BaseBean baseBean);
}
