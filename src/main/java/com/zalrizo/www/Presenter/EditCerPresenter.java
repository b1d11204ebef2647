/*
 * Serves an EditCerView with add, update and delete requests, a dictionary lookup and an upload
 * fetch. Each method starts one Api call, and its SimpleCallback relays the reply to its own view
 * method. The presenter keeps no state of its own, so the calls need no set order.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.EditCerView;

import java.util.Map;

public class EditCerPresenter extends BasePresenter<EditCerView> {
    /**
     * The map is passed on as given; the presenter adds no keys of its own.
     */
    public void initAddCerDate(Map<String, String> map){
        // Add replies with a FirstBean, while update and delete reply with a BaseBean, so the view
        // gets a different type for each action.
        Api.initAddCerDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateCerDate(Map<String, String> map){
        Api.initUpdateCerDate(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onUpdateDate(baseBean);
            }
        });
    }

    /**
     * Delete sends only no, token and sign.
     */
    public void initDeleteCerDate(String no, String token, String sign){
        Api.initDeleteCerDate(no, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDeleteDate(baseBean);
            }
        });
    }

    public void initDateGet(String dictType, final int type){
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                // type comes back unchanged, so the view can match a NationBean to the lookup that
                // asked for it.
                mView.onDateGet(nationBean, type);
            }
        });
    }

    public void initDatePost(String userId, String token, String sign){
        Api.initDatePost(userId, token, sign, new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean uploadBean) {
                mView.onDateUploadGet(uploadBean);
            }
        });
    }
}
