/*
 * Submits scanned data for a MyQrCodeView. It forwards the caller's map to Api.initScanSubmitDate
 * and passes the returned BaseBean to the view's scanSubmitDate, the same path
 * MyPresenter.postScanSubmitDate takes.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.View.MyQrCodeView;

import java.util.Map;

public class MyQrCodePresenter extends BasePresenter<MyQrCodeView>{
    public void PostScanSubmitDate(Map<String, String> params) {
        Api.initScanSubmitDate(params,new SimpleCallback<BaseBean>(mView) {
            @Override
            public  void onNext(BaseBean bean) {
                mView.scanSubmitDate(bean);
            }
        });
    }
}
