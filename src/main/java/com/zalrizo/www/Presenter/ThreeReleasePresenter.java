/*
 * Serves a release screen with dictionary labels, area data, two map-based add requests and an
 * upload fetch. Each routes its reply to its own ThreeReleaseHopeView method. Both add methods
 * take a caller-built map and get a FirstBean back, but they use different Api calls and different
 * handlers. type in initDateGet is only passed back, never sent.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.View.ThreeReleaseHopeView;

import java.util.Map;

/**
 * 第三次发布,需上传文件,需选择标签
 */

public class ThreeReleasePresenter extends BasePresenter<ThreeReleaseHopeView> {

    //基本标签
    public void initDateGet(String dictType, final int type) {
        // dictType is sent, while type stays local and returns with the NationBean.
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((ThreeReleaseHopeView) mView).onDateGet(bean,type);
            }
        });
    }

    public void initWearDateGet(String token, String sign) {

        // token and sign are forwarded in that order. The AreaBean goes to
        // onWearDateGet.
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean bean) {
                ((ThreeReleaseHopeView) mView).onWearDateGet(bean);
            }
        });
    }

    /**
     * params are forwarded unchanged to Api.initAddCompanyHopeDate, and the FirstBean goes to
     * onAddDate.
     */
    public void initAddCompanyHopeDate(Map<String, String> params) {
        Api.initAddCompanyHopeDate(params, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                ((ThreeReleaseHopeView) mView).onAddDate(firstBean);
            }
        });
    }
    /**
     * The request goes to Api.initAddAchievementDate and the FirstBean to onAddQualificationDate,
     * keeping these replies apart from those of onAddDate.
     */
    public void initAddQualificationDate(Map<String, String> params) {
        Api.initAddAchievementDate(params, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                ((ThreeReleaseHopeView) mView).onAddQualificationDate(firstBean);
            }
        });
    }


    public void initDatePost(String userId,String token,String sign) {
        // userId, token and sign are forwarded in that order. UploadPresenter calls the
        // same Api.initDatePost with its own arguments.
        Api.initDatePost(userId,token,sign,new SimpleCallback<UploadBean>(mView) {
            @Override
            public void onNext(UploadBean bean) {
                ((ThreeReleaseHopeView) mView).onDateUploadGet(bean);
            }
        });
    }

}
