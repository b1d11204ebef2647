/*
 * Feeds the main screen. It loads a paged list of work projects and a paged talent list, both
 * filtered by qualifications, salary range and work area, plus push items, banners, areas, work
 * types and salary dictionaries. Each method is one Api call whose SimpleCallback on the inherited
 * mView hands the bean to a NewMainView method. The paged calls and the banner and salary calls
 * also hand back a number supplied by the caller, so the view can match each reply to its request.
 * The two list requests, the push request and the banner request build their callbacks with false
 * as the second argument.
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
import com.zalrizo.www.View.NewMainView;

public class NewMainPresenter extends BasePresenter<NewMainView> {
    public void initMainData(String userId, String qualifications, String hopeSalaryRange, String hopeWorkArea, final int page, String token,String sign) {
        // page is final so the callback can capture it, and it is echoed back to onDateGet. "20"
        // is sent unchanged on every page, along with token and sign.
        Api.initGetWrokProject(userId, qualifications, hopeSalaryRange, hopeWorkArea, page, "20", token, sign,new SimpleCallback<GreatCompanyBean>(mView, false) {
            @Override
            public void onNext(GreatCompanyBean bean) {
                mView.onDateGet(bean, page);
            }
        });
    }

    public void initPushNewDate(String userId, String token, String sign,String type) {
        // The second and third arguments are always empty strings here. Only userId, token, sign
        // and type vary.
        Api.initPushNewDate(userId, "","",token, sign, type, new SimpleCallback<PushBean>(mView, false) {
            @Override
            public void onNext(PushBean bean) {
                mView.onPushDateGet(bean);
            }
        });
    }

    /**
     * coutType is not sent. It is only echoed back with the banner so the view knows which request
     * the banner answers.
     */
    public void initTopBannerDate(String type, String token, String sign, final int coutType) {
        Api.initTopBannerDate(type, token, sign, new SimpleCallback<BannerBean>(mView, false) {
            @Override
            public void onNext(BannerBean bannerBean) {
                mView.onBannerDateGet(bannerBean, coutType);
            }
        });
    }

    public void initWearDateGet(String token, String sign) {
        Api.initWearDateGet(token, sign, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);
            }
        });
    }

    /**
     * dictType is forwarded to Api.initCheckWorkTypeDateGet, and the ChooseWorkTypeBean goes to
     * onCheckWorkTypeDate.
     */
    public void initChooseWorkTypeDateGet(String dictType) {
        Api.initCheckWorkTypeDateGet(dictType, new SimpleCallback<ChooseWorkTypeBean>(mView) {
            @Override
            public void onNext(ChooseWorkTypeBean bean) {
                mView.onCheckWorkTypeDate(bean);
            }
        });
    }

    //获取人才库列表
    public void initPersonListGet(String qualifications, String hopeSalaryRange, String hopeWorkArea, String condition, String talentType, int page, String token, String sign) {
        // page is not declared final but is effectively final, which lets the anonymous callback
        // read it. The fixed string "20" is sent with every page, and for page 3 the view receives
        // onPersonListGet(bean, 3).
        Api.initGreatNewPeopleGet(qualifications,hopeSalaryRange,hopeWorkArea,condition,talentType,page,"20",token,sign,new SimpleCallback<GreatPeopleBean>(mView,false) {
            @Override
            public void onNext(GreatPeopleBean bean) {
                mView.onPersonListGet(bean,page);
            }
        });
    }

    /**
     * Same dictionary call as the position presenters' initDateGet, but the result goes to
     * onDateGetSalary with the caller's type echoed back.
     */
    public void initDateGetSalary(String dictType,int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                mView.onDateGetSalary(bean ,type);
            }
        });
    }
}
