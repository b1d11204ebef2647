/*
 * Supports a registration step with dictionary lookups, area data and a general submit. The two
 * lookups share Api.initNationDate and differ only in where the NationBean goes: onDateGet with
 * type, or onDateGetSalary with workType. Neither value is sent to the server. submitAddDateGet
 * forwards a caller-built map and reports through onRegisterDate.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.WorkerPersonRegisterView;

import java.util.Map;

/**
 * 用户注册，第二步
 */

public class WorkerPersonRegisterPresenter extends BasePresenter<WorkerPersonRegisterView> {

    //第一步基本信息
    public void initDateGet(String dictType, final int type) {
        // Only dictType is sent. type is captured by the callback and returned with the
        // NationBean.
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((WorkerPersonRegisterView) mView).onDateGet(bean, type);
            }
        });
    }

    public void initWearDateGet(String token, String sign) {

        // token and sign are forwarded in that order, and the AreaBean goes to onWearDateGet.
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean bean) {
                ((WorkerPersonRegisterView) mView).onWearDateGet(bean);
            }
        });
    }

    //提交注册数据,注册第三步，获取验证码,修改个人信息，修改公司信息
    public void submitAddDateGet(Map<String, String> parmas) {
        // Same Api.initGeneralDateGet as in SkilledPresenter, but the BaseBean reply goes to this
        // view's onRegisterDate.
        Api.initGeneralDateGet(parmas, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((WorkerPersonRegisterView) mView).onRegisterDate(bean);
            }
        });
    }

    public void initDateGetSalary(String dictType, final int workType) {
        // dictType fills the same argument as in the other nation lookups. workType is echoed to
        // onDateGetSalary, which keeps salary replies apart from onDateGet ones.
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((WorkerPersonRegisterView) mView).onDateGetSalary(bean, workType);
            }
        });
    }
}
