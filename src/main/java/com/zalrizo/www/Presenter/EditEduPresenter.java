/*
 * Serves an EditEduView with add, update and delete requests and dictionary lookups. Each method
 * starts one Api call whose callback only relays the parsed bean to the view method for that
 * action.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.EditEduView;

import java.util.Map;

public class EditEduPresenter extends BasePresenter<EditEduView> {
    public void initAddEduDate(Map<String, String> map){
        // Add replies with a FirstBean, while update and delete reply with a BaseBean.
        Api.initAddEduDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateEduDate(Map<String, String> map){
        // The map is passed through as given; the presenter adds no keys.
        Api.initUpdateEduDate(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onUpdateDate(baseBean);
            }
        });
    }

    /**
     * Delete sends only no, token and sign.
     */
    public void initDeleteEduDate(String no, String token, String sign){
        Api.initDeleteEduDate(no, token, sign, new SimpleCallback<BaseBean>(mView) {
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
                // type comes back unchanged, so a type 4 request is answered with 4 beside its
                // NationBean.
                mView.onDateGet(nationBean, type);
            }
        });
    }
}
