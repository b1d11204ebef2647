package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.View.SaveSearchView;

public class GroupSearchSavePresenter extends BasePresenter<SaveSearchView> {

    /**
     * Collected company positions, 20 per page. page goes into the request and also back to the
     * view with the result.
     */
    public void initCompanyDateGet(String user_cat, final int page, String table_type, String is_project) {
        Api.initOrganCollectCompanyPositionsList(user_cat, page, "20",
                table_type, is_project, new SimpleCallback<TalentListBean>(mView, false) {
                    @Override
                    public void onNext(TalentListBean serviceListBean) {
                        mView.onCompanyDateGet(serviceListBean, page);
                    }
                });
    }

    /**
     * Same paging as initCompanyDateGet, but returns a ProjectSaveBean to onSaveDateGet.
     */
    public void initFourDateGet(String position_name, String city, final int page, String cat, String birthdays) {
        Api.initFourDateGet(position_name, city, page, "20",
                cat, birthdays, new SimpleCallback<ProjectSaveBean>(mView, false) {
                    @Override
                    public void onNext(ProjectSaveBean projectListBean) {
                        mView.onSaveDateGet(projectListBean, page);
                    }
                });
    }
}
