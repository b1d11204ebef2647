/*
 * Drives one screen's data with seven requests: a paged work list, a push check, banners, area
 * data, a work-type check, a salary lookup and a person list. Each sends one Api request and
 * routes its reply to its own TeamGroupView method. page is both sent and passed back. countType
 * and workType are never sent; they only return with the reply so the view can match it to its
 * request. The calls share only the inherited mView.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.View.TeamGroupView;

import java.util.HashMap;

/**
 * 首页公司集合,全局及公司列表
 */

public class TeamGroupPresenter extends BasePresenter<TeamGroupView> {

    /**
     * userId and the three filter strings are forwarded as given. page is sent to the server and
     * also returned to onDateGet with the GreatCompanyBean.
     */
    public void initMainData(String userId, String qualifications, String hopeSalaryRange, String hopeWorkArea, final int page
            , String token, String sign) {
        Api.initGetWrokProject(userId, qualifications, hopeSalaryRange, hopeWorkArea, page, "20"
                , token, sign, new SimpleCallback<GreatCompanyBean>(mView, false) {
                    @Override
                    public void onNext(GreatCompanyBean bean) {
                        ((TeamGroupView) mView).onDateGet(bean, page);
                    }
                });
    }

    //首页发布新的工作
    public void initPushNewDate(String userId, String token, String sign, String type) {
        // The second and third arguments are always empty strings here, and type is passed after
        // token and sign.
        Api.initPushNewDate(userId, "", "", token, sign, type, new SimpleCallback<PushBean>(mView,false) {
            @Override
            public void onNext(PushBean bean) {
                ((TeamGroupView) mView).onPushDateGet(bean);
            }
        });
    }

    //Banner的位置类型
    public void initTopBannerDate(String type, String token, String sign, final int countType) {
        // countType stays on the client and returns with the BannerBean. onBannerDateGet can then
        // tell apart replies to calls made with different countType values.
        Api.initTopBannerDate(type, token, sign, new SimpleCallback<BannerBean>(mView, false) {
            @Override
            public void onNext(BannerBean bean) {
                ((TeamGroupView) mView).onBannerDateGet(bean, countType);
            }
        });
    }

    public void initWearDateGet(String token, String sign) {
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean bean) {
                ((TeamGroupView) mView).onWearDateGet(bean);
            }
        });
    }

    //发布之前判断需要添加的内容
    public void initChooseWorkTypeDateGet(String dictType) {
        // dictType is the only request value, and the ChooseWorkTypeBean goes to
        // onCheckWorkTypeDate.
        Api.initCheckWorkTypeDateGet(dictType, new SimpleCallback<ChooseWorkTypeBean>(mView) {
            @Override
            public void onNext(ChooseWorkTypeBean bean) {
                ((TeamGroupView) mView).onCheckWorkTypeDate(bean);
            }
        });
    }

    /**
     * workType is captured by the callback, so it must stay effectively final. dictType is passed
     * as in the other presenters' nation lookups.
     */
    public void initDateGetSalary(String dictType, int workType) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((TeamGroupView) mView).onDateGetSalary(bean, workType);
            }
        });
    }

    //项目列表
    public void initPersonListGet(HashMap<String, String> params, int workType) {
        // params go to Api.initPostSelectOrganList unchanged. workType is not sent; it returns
        // with the GreatPeopleBean to onPersonListGet and must stay effectively final, as in
        // initDateGetSalary.
        Api.initPostSelectOrganList(params, new SimpleCallback<GreatPeopleBean>(mView, false) {
            @Override
            public void onNext(GreatPeopleBean bean) {
                ((TeamGroupView) mView).onPersonListGet(bean, workType);
            }
        });
    }

}
