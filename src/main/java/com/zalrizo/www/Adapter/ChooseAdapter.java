/*
 * Feeds a WheelView from NationBean entries, showing each dict_value and returning the matching
 * dict_key, so a picked index maps back to its code.
 */
package com.zalrizo.www.Adapter;

import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.WheelView.WheelView;

import java.util.List;

public class ChooseAdapter extends WheelView.WheelAdapter {
    List<NationBean.DataBean> listDate;


    public ChooseAdapter(List<NationBean.DataBean> listDate) {
        super();
        this.listDate = listDate;
    }

    @Override
    protected int getItemCount() {
        // The list must not be null; an empty list gives an empty wheel.
        return listDate.size();
    }

    @Override
    public String getItemValue(int index) {
        return listDate.get(index).getDict_value();
    }

    @Override
    public String getItemKey(int index) {
        return listDate.get(index).getDict_key();
    }
}
