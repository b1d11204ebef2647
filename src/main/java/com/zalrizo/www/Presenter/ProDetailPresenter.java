/*
 * Drives the project detail screen: it loads the detail, posts forms through Api.initTalkDate,
 * adds a project order and makes a save call keyed by cType. Each reply goes to a dedicated
 * ProDetailView method. initOrderGoDateGet and initTalkDate make the same Api call with a map and
 * differ only in whether the view gets onOrderGoGet or onOrderApproGet, so the caller picks the
 * handler by picking the method.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.View.ProDetailView;

import java.util.Map;

/**
 * 项目详情类
 */

public class ProDetailPresenter extends BasePresenter<ProDetailView> {
    public void initDetailDateGet(String projectNo, String userNo, String orderNo, String token, String sign) {
        // Order projectNo, userNo, orderNo, token, sign must match Api.initDetailDateGet;
        // NewProPresenter passes an empty orderNo to the same call.
        Api.initDetailDateGet(projectNo, userNo, orderNo, token, sign, new SimpleCallback<ProjectDetailBean>(mView) {
            @Override
            public void onNext(ProjectDetailBean projectDetailBean) {
                mView.onDetailDateGet(projectDetailBean);
            }
        });
    }


    public void initOrderGoDateGet(Map<String,String> params) {
        Api.initTalkDate(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean BaseBean) {
                mView.onOrderGoGet(BaseBean);

            }
        });
    }
    public void initTalkDate(Map<String,String> params) {
        Api.initTalkDate(params, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onOrderApproGet(baseBean);

            }
        });
    }

    /**
     * All values are sent as text; parse or format them before calling.
     */
    public void initProOrderAddDate(String userId, String projectId, String matchLevel, String amount, String payType, String token, String sign) {
        // Order is userId first, then projectId. ReceiveOrdersDetailPresenter.initOrderAddDate
        // starts with projectId and puts userId after payType.
        Api.initProOrderAddDate(userId, projectId, matchLevel, amount, payType, token, sign, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onOrderAddGet(firstBean);
            }
        });
    }

    public void initCompanyThreeSaveDate(final String cType, String userNo, String projectNo, String isCollection, String token, String sign) {
        Api.initCompanyThreeSaveDate(cType,userNo, projectNo, isCollection, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                // cType is final so the callback can return it with the reply, letting onSaveDate
                // tell which kind of save finished; the same value was also sent.
                mView.onSaveDate(baseBean,cType);

            }
        });
    }
}
