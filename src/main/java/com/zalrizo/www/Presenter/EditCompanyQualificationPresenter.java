/*
 * Serves an EditCompanyQualificationView with add, update and delete requests, dictionary lookups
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
import com.zalrizo.www.View.EditCompanyQualificationView;

import java.util.Map;

public class EditCompanyQualificationPresenter extends BasePresenter<EditCompanyQualificationView> {
    /**
     * The map goes to Api as given, and the presenter adds no keys of its own.
     */
    public void initAddQualificationDate(Map<String, String> map){
        Api.initAddAchievementDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateQualificationDate(Map<String, String> map){
        Api.initAddAchievementDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                // The update reply is a FirstBean, like the add reply, but it is sent to
                // onUpdateDate.
                mView.onUpdateDate(firstBean);
            }
        });
    }

    /**
     * A fixed "1" is always sent before token; callers cannot choose it.
     */
    public void initDeleteQualificationDate(String userNo, String baseNo, String token, String sign){
        Api.initDeleteAchievementDate(userNo, baseNo, "1", token, sign, new SimpleCallback<BaseBean>(mView) {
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
                // type is handed back unchanged. A lookup made with type 5 reaches onDateGet with
                // 5.
                mView.onDateGet(nationBean, type);
            }
        });
    }

    public void initDatePost(String userId, String token, String sign){
        Api.initDatePost(userId, token, sign, new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean uploadBean) {
                // The upload reply reaches the view as an UploadBean and is not inspected here.
                mView.onDateUploadGet(uploadBean);
            }
        });
    }
}
