/*
 * Serves an EditCompanyAchievementView with add, update and delete requests, dictionary lookups
 * and an upload fetch. Each method makes one Api call and overrides only onNext. The callback
 * hands the parsed bean to the view method for that action, and other outcomes are left to
 * SimpleCallback.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.EditCompanyAchievementView;

import java.util.Map;

public class EditCompanyAchievementPresenter extends BasePresenter<EditCompanyAchievementView> {
    public void initAddAchievementDate(Map<String, String> map){
        Api.initAddAchievementDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateAchievementDate(Map<String, String> map){
        Api.initAddAchievementDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                // The update reply is a FirstBean, the same type the add reply uses, and it goes
                // to onUpdateDate.
                mView.onUpdateDate(firstBean);
            }
        });
    }

    /**
     * A fixed "1" is always sent before token; callers cannot choose it.
     */
    public void initDeleteAchievementDate(String userNo, String baseNo, String token, String sign){
        Api.initDeleteAchievementDate(userNo, baseNo, "1", token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                // The delete result arrives as a BaseBean through onDeleteDate; the presenter does
                // not inspect it.
                mView.onDeleteDate(baseBean);
            }
        });
    }

    public void initDateGet(String dictType, final int type){
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                // type is handed back unchanged. A lookup made with type 3 is reported to
                // onDateGet with 3.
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
