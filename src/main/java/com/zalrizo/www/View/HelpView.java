/*
 * Callbacks for help and feedback: an UploadBean result, and a BaseBean result through onTalkGet.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UploadBean;

/**
 * 帮助与反馈
 */
public interface HelpView extends BaseView {
    void onDateGet(UploadBean baseBean);
    void onTalkGet(BaseBean baseBean);
}
