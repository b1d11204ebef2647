/*
 * Fetches two paged collection lists for a user, one of company positions and one filtered by
 * cType, and forwards each page to SaveSearchView. Both requests send page with the fixed string
 * "20" and hand the same page back with the answer. Both callbacks pass false as the second
 * SimpleCallback argument.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.View.SaveSearchView;

public class GroupSearchSavePresenter extends BasePresenter<SaveSearchView> {

    public void initCompanyDateGet(String userId, final int page, String token, String sign) {
        // The callback parameter is named serviceListBean but holds a TalentListBean, which goes
        // to onCompanyDateGet.
        Api.initOrganCollectCompanyPositionsList(userId, page, "20",
                token, sign, new SimpleCallback<TalentListBean>(mView, false) {
                    @Override
                    public void onNext(TalentListBean serviceListBean) {
                        mView.onCompanyDateGet(serviceListBean, page);
                    }
                });
    }

    /**
     * cType is passed unchanged to initFourDateGet, and the ProjectSaveBean answer goes to
     * onSaveDateGet.
     */
    public void initFourDateGet(String userNo, String cType, final int page, String token, String sign) {
        Api.initFourDateGet(userNo, cType, page, "20",
                token, sign, new SimpleCallback<ProjectSaveBean>(mView, false) {
                    @Override
                    public void onNext(ProjectSaveBean projectListBean) {
                        mView.onSaveDateGet(projectListBean, page);
                    }
                });
    }
}
