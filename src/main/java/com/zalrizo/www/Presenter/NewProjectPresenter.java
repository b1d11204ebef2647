/*
 * Backs project creation and editing: it creates a project, updates one, loads one by itemId and
 * fetches the work area list. Each goes through Api with a SimpleCallback whose onNext passes the
 * reply bean straight to NewProjectView, and no state is kept between calls. Creation and update
 * differ in the Api method and reply type: creation returns an AddProjectBean to onDateGet, update
 * a BaseBean to onUpdateDateGet.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AddProjectBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetProjectBean;
import com.zalrizo.www.View.NewProjectView;

import java.util.Map;

/**
 * 创建项目
 */

public class NewProjectPresenter extends BasePresenter<NewProjectView> {
    public void initNewProjectDate(Map<String, String> params) {
        // params is passed through unchanged; Api and the caller decide which keys it needs.
        Api.initNewProjectDate(params, new SimpleCallback<AddProjectBean>(mView) {
            @Override
            public void onNext(AddProjectBean addProjectBean) {
                mView.onDateGet(addProjectBean);

            }
        });
    }

    public void initUpdateProjectDate(Map<String, String> params) {
        Api.initUpdateProjectDate(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean BaseBean) {
                mView.onUpdateDateGet(BaseBean);
            }
        });
    }

    /**
     * Loads one project by itemId; itemId, token and sign are all Strings, so a swapped
     * order still compiles.
     */
    public void initGetProjectDate(String itemId, String token, String sign) {
        Api.initGetProjectDate(itemId, token, sign, new SimpleCallback<GetProjectBean>(mView) {
            @Override

            public void onNext(GetProjectBean getProjectBean) {
                mView.onGetDateGet(getProjectBean);
            }
        });

    }

    //工作地址
    public void initWearDateGet(String token, String sign) {
        // Same Api call as NewProPresenter.initWearDateGet, but the reply goes to this view's
        // onWearDateGet.
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);
            }
        });
    }

}
