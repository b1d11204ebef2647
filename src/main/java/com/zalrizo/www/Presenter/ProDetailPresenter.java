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
    public void initDetailDateGet(String uid, String token, String proId, String type, String positionId) {
        // Order uid, token, proId, type, positionId must match Api.initDetailDateGet;
        // NewProPresenter passes an empty proId to the same call.
        Api.initDetailDateGet(uid, token, proId, type, positionId, new SimpleCallback<ProjectDetailBean>(mView) {
            @Override
            public void onNext(ProjectDetailBean projectDetailBean) {
                mView.onDetailDateGet(projectDetailBean);
            }
        });
    }


    public void initOrderGoDateGet(Map<String,String> params) {
        // Same request as initTalkDate below; the only difference is that the result goes to
        // onOrderGoGet instead of onOrderApproGet, so pick the method by the view reaction wanted.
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
     * num and salaryType are sent as text; parse or format them before calling.
     */
    public void initProOrderAddDate(String type, String token, String uid, String proId, String positionId, String num, String salaryType) {
        Api.initProOrderAddDate(type, token, uid, proId, positionId, num, salaryType, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onOrderAddGet(firstBean);
            }
        });
    }

    /**
     * cType is final so the callback can capture it and return it to onSaveDate, letting the view
     * tell which type was saved.
     */
    public void initCompanyThreeSaveDate(final String cType, String companyId, String auditType, String auditMsg, String token, String operater) {
        Api.initCompanyThreeSaveDate(cType,companyId, auditType, auditMsg, token, operater, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onSaveDate(baseBean,cType);

            }
        });
    }
}
