/*
 * Fetches dictionary entries, area data and a general submission result for a SkilledView. Each
 * goes through one Api call whose reply is passed to a matching view method. type is never sent to
 * the server; it is only passed back with the NationBean.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.SkilledView;

import java.util.Map;

/**
 * 个人信息，技能，通用接口
 */

public class SkilledPresenter extends BasePresenter<SkilledView> {

    //第一步基本信息
    public void initDateGet(String dictType, final int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((SkilledView) mView).onDateGet(bean, type);
            }
        });
    }

    public void initWearDateGet(String token, String sign) {
        // token and sign are forwarded in that order as the two area query arguments.
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean bean) {
                ((SkilledView) mView).onWearDateGet(bean);
            }
        });
    }

    //提交注册数据,注册第三步，获取验证码,修改个人信息，修改公司信息
    public void initSkilledDateGet(Map<String, String> parmas) {
        // The caller builds the whole request in parmas, which is forwarded as is. The BaseBean
        // reply always goes to onRegisterDate, whatever the request was for.
        Api.initGeneralDateGet(parmas, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((SkilledView) mView).onRegisterDate(bean);
            }
        });
    }


}
