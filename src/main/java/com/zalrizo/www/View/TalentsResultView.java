/*
 * Declares the same single method as TalentsGroupResultView, a TalentsResultBean plus an int
 * status.
 */
package com.zalrizo.www.View;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.Bean.TalentsResultBean;

/**
 * 人才搜索结果
 */
public interface TalentsResultView extends BaseView {
   void TalentsResultBean(TalentsResultBean baseBean, int status);

}
