/*
 * Adds to BaseView one method, named like the TalentsResultBean type it receives along with an int
 * status.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.TalentsResultBean;

/**
 * 人才组搜索结果
 */
public interface TalentsGroupResultView extends BaseView {
   void TalentsResultBean(TalentsResultBean baseBean, int status);
}
