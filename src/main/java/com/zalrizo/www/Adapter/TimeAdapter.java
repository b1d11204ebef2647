/*
 * Feeds a WheelView from a list of strings: item count and display values come straight from the
 * list, and getItemKey returns null for every position, so items carry no keys.
 */
package com.zalrizo.www.Adapter;

import com.zalrizo.www.WheelView.WheelView;

import java.util.List;

/**
 * 日期
 */

public class TimeAdapter extends WheelView.WheelAdapter {
    List<String> listDate;
    public TimeAdapter(List<String> listDate) {
        this.listDate = listDate;
    }
    @Override
    protected int getItemCount() {
        return listDate.size();
    }
    @Override
    public String getItemValue(int position) {
        return listDate.get(position);
    }

    @Override
    public String getItemKey(int position) {
        return null;
    }
}
