/*
 * Backs a group project form: it creates a project, updates one, reads one by itemId and loads the
 * area list. Each is one Api call whose result goes to a NewGroupProjectView method. Creating
 * returns an AddProjectBean and updating returns a plain BaseBean, so the view gets separate
 * callbacks for the two paths: onDateGet and onUpdateDateGet.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AddProjectBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetProjectBean;
import com.zalrizo.www.View.NewGroupProjectView;

import java.util.Map;

public class NewGroupProjectPresenter extends BasePresenter<NewGroupProjectView> {
    /**
     * The params map is sent as given to Api.addRecruitOrganInfo; this presenter adds no token or
     * sign to it.
     */
    public void initNewProjectDate(Map<String,String> params) {
        Api.addRecruitOrganInfo(params,new SimpleCallback<AddProjectBean>(mView) {
            @Override
            public void onNext(AddProjectBean bean) {
                mView.onDateGet(bean);
            }
        });
    }

    /**
     * Like the create call, the map is forwarded unchanged, here to Api.initUpdateProjectDate.
     */
    public void initUpdateProjectDate(Map<String,String> params) {
        Api.initUpdateProjectDate(params,new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                mView.onUpdateDateGet(bean);
            }
        });
    }

    /**
     * This request takes no userType. Only itemId, token and sign are sent.
     */
    public void initGetProjectDate(String itemId,String token,String sign) {
        Api.initGetProjectDate(itemId,token,sign,new SimpleCallback<GetProjectBean>(mView) {
            @Override
            public void onNext(GetProjectBean bean) {
                mView.onGetDateGet(bean);
            }
        });
    }

    /**
     * Same area request as NewMainPresenter.initWearDateGet, with the same token and sign.
     */
    public void initWearDateGet(String token, String sign) {
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);
            }
        });
    }
}
