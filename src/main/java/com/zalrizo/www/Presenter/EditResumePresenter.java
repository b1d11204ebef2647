/*
 * Serves an EditResumeView. It loads dictionary lists and area data, and it submits one update
 * built from a map. Each method starts one Api call, and its callback only relays the parsed bean
 * to the view.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.EditResumeView;

import java.util.Map;

public class EditResumePresenter extends BasePresenter<EditResumeView> {
    public void initDateGet(String dictType, final int type){
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                // type is returned unchanged, so replies to types 1 and 2 can be told apart.
                mView.onDateGet(nationBean, type);
            }
        });
    }
    public void initWearDateGet(String token,String sign){
        Api.initWearDateGet(token,sign,new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);

            }
        });
    }
    public void initUpdateDate(Map<String, String> map){
        // The map is sent as given, with no keys added by the presenter, and the reply is a
        // BaseBean.
        Api.initUpdateDate(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onUpdateDate(baseBean);
            }
        });
    }
}
