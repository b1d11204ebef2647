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

/**
 * Offers add and delete but no update, plus two kinds of region lookup.
 */
public class EditHopeJobPresenter extends BasePresenter<EditHopeJobView> {
    public void initAddHopeDate(Map<String, String> map){
        Api.initAddHopeDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    /**
     * Delete sends only userid, token and id, with no sign argument.
     */
    public void initDeleteHopeDate(String userid, String token, String id){
        Api.initDeleteHopeDate(userid, token, id, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDeleteDate(baseBean);
            }
        });
    }

    /**
     * type is only returned with the result so the view can match it to its request.
     */
    public void initDateGet(String parent, final int type){
        Api.initNationDate(parent, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGet(nationBean, type);
            }
        });
    }
    /**
     * Nothing from the request is handed back beside the AreaBean, so overlapping calls are not
     * tagged.
     */
    public void initWearDateGet(String city,String up_level_id){
        Api.initWearDateGet(city,up_level_id,new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);

            }
        });

    }
}
