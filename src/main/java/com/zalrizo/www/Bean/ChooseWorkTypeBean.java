/*
 * Response holder that adds a list of ChooseWorkTypeInfo entries to what BaseBean carries; the
 * setter stores the list reference it is given.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ChooseWorkTypeBean extends BaseBean {

    private List<ChooseWorkTypeInfo> data;

    public List<ChooseWorkTypeInfo> getData() {
        return data;
    }

    public void setData(List<ChooseWorkTypeInfo> data) {
        this.data = data;
    }
}
