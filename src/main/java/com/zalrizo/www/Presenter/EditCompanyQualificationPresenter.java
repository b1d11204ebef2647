package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.EditCompanyQualificationView;

import java.util.Map;

/**
 * Add, update and delete go through the achievement methods of Api, so qualification records
 * differ only by what the map or id holds.
 */
public class EditCompanyQualificationPresenter extends BasePresenter<EditCompanyQualificationView> {
    public void initAddQualificationDate(Map<String, String> map){
        Api.initAddAchievementDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    /**
     * Same Api call as add; only the view callback differs, so the map contents alone set this
     * request apart.
     */
    public void initUpdateQualificationDate(Map<String, String> map){
        Api.initAddAchievementDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onUpdateDate(firstBean);
            }
        });
    }

    /**
     * A fixed "1" is always sent before sign; callers cannot choose it.
     */
    public void initDeleteQualificationDate(String userid, String token, String sign, String id){
        Api.initDeleteAchievementDate(userid, token, "1", sign, id, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDeleteDate(baseBean);
            }
        });
    }

    /**
     * type is not sent; it only comes back with the NationBean to match the response to its
     * request.
     */
    public void initDateGet(String parent, final int type){
        Api.initNationDate(parent, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGet(nationBean, type);
            }
        });
    }

    public void initDatePost(String userid, String token, String img){
        Api.initDatePost(userid, token, img, new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean uploadBean) {
                mView.onDateUploadGet(uploadBean);
            }
        });
    }
}
