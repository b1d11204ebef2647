/*
 * Fetches account type data and submits an identity change, both from caller-built maps. The
 * replies go to onDateGet and updateIdentity on the view.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UserTypeChooseBean;
import com.zalrizo.www.View.UserTypeChooseView;

import java.util.Map;

/**
 * 账号类型选择
 */

public class UserTypeChoosePresenter extends BasePresenter<UserTypeChooseView> {

    //基础数据获取
    public void initGetUserType(Map<String, String> params) {
        Api.initGetUserType(params, new SimpleCallback<UserTypeChooseBean>(mView) {
            @Override
            public void onNext(UserTypeChooseBean bean) {
                ((UserTypeChooseView) mView).onDateGet(bean);
            }
        });
    }

    //移动端第一次更改用户类型
    public void updateIdentity(Map<String, String> params, String userType) {
        // userType is not sent by this method. It is captured by the callback and passed back with
        // the BaseBean, so the view receives the type that was requested.
        Api.updateIdentity(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((UserTypeChooseView) mView).updateIdentity(bean,userType);
            }
        });
    }

}
