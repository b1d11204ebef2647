/*
 * Feeds a WheelView with the names of third-level zones from an AreaBean. getItemKey returns null,
 * so selection works only by name or index.
 */
package com.zalrizo.www.Adapter;

import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.WheelView.WheelView;

import java.util.List;

public class Area3Adapter extends WheelView.WheelAdapter {
    List<AreaBean.DataBean.ZoneBeanX.ZoneBean> listDate;


    public Area3Adapter(List<AreaBean.DataBean.ZoneBeanX.ZoneBean> listDate) {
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
        return listDate.get(index).getName();
    }

    @Override
    public String getItemKey(int index) {
        return null;
    }
}
