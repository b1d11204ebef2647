/*
 * Serves an EditCompanyProjectView with add, update and delete requests and an upload fetch. Each
 * method makes one Api call, and its callback forwards the parsed bean to the view method for that
 * action. Only onNext is overridden here.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.EditCompanyProjectView;

import java.util.Map;

public class EditCompanyProjectPresenter extends BasePresenter<EditCompanyProjectView> {
    public void initAddProjectDate(Map<String, String> map){
        // The map is passed on unchanged, so any key the request needs must come from the caller.
        Api.initAddAchievementDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateProjectDate(Map<String, String> map){
        Api.initAddAchievementDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                // Update replies come back as a FirstBean and go to onUpdateDate, not onAddDate.
                mView.onUpdateDate(firstBean);
            }
        });
    }

    /**
     * A fixed "1" is always sent before token; callers cannot choose it.
     */
    public void initDeleteProjectDate(String userNo, String baseNo, String token, String sign){
        Api.initDeleteAchievementDate(userNo, baseNo, "1", token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDeleteDate(baseBean);
            }
        });
    }

    public void initDatePost(String userId, String token, String sign){
        Api.initDatePost(userId, token, sign, new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean uploadBean) {
                // The upload reply goes to onDateUploadGet as an UploadBean; the presenter reads
                // nothing from it.
                mView.onDateUploadGet(uploadBean);
            }
        });
    }
}
