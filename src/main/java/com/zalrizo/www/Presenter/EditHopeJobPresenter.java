/*
 * Serves an EditHopeJobView. It adds and deletes entries, and it loads dictionary lists and area
 * data; this presenter has no update method. Each call's callback forwards its parsed bean to one
 * view method.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.EditHopeJobView;

import java.util.Map;

public class EditHopeJobPresenter extends BasePresenter<EditHopeJobView> {
    public void initAddHopeDate(Map<String, String> map){
        // The map is sent unchanged, and the reply is a FirstBean, while delete answers with a
        // BaseBean.
        Api.initAddHopeDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    /**
     * Delete sends only no, token and sign.
     */
    public void initDeleteHopeDate(String no, String token, String sign){
        Api.initDeleteHopeDate(no, token, sign, new SimpleCallback<BaseBean>(mView) {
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
                // type is echoed back, so replies to lookups with type 1 and type 2 stay apart.
                mView.onDateGet(nationBean, type);
            }
        });
    }
    public void initWearDateGet(String token,String sign){
        // Area data needs only token and sign, and it reaches the view as an AreaBean.
        Api.initWearDateGet(token,sign,new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);

            }
        });

    }
}
