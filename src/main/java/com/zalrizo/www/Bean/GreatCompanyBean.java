/*
 * Response holder that reuses ReceiveOrderBean.DataBean as the element type of its data list,
 * alongside BaseBean's content.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class GreatCompanyBean extends BaseBean {


    private List<ReceiveOrderBean.DataBean> data;

    public List<ReceiveOrderBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ReceiveOrderBean.DataBean> data) {
        this.data = data;
    }
}
