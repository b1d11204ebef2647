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

/**
 * The list, push and banner calls pass false to SimpleCallback. The area, work-type and salary
 * lookups use the single-argument form.
 */
public class NewMainPresenter extends BasePresenter<NewMainView> {
    public void initMainData(String id, String mobileToken, String userType, String workType, final int page, String date,String city) {
        // page is final so the callback can capture it, and it is echoed back to onDateGet. "20"
        // is sent unchanged on every page, along with date and city.
        Api.initGetWrokProject(id, mobileToken, userType, workType, page, "20", date, city,new SimpleCallback<GreatCompanyBean>(mView, false) {
            @Override
            public void onNext(GreatCompanyBean bean) {
                mView.onDateGet(bean, page);
            }
        });
    }

    public void initPushNewDate(String id, String mobileToken, String userType,String type) {
        // The second and third arguments are always empty strings here. Only id, token, user type
        // and type vary.
        Api.initPushNewDate(id, "","",mobileToken, userType, type, new SimpleCallback<PushBean>(mView, false) {
            @Override
            public void onNext(PushBean bean) {
                mView.onPushDateGet(bean);
            }
        });
    }

    /**
     * coutType does not reach the request. It is returned with the banner, so the view receives it
     * alongside the result.
     */
    public void initTopBannerDate(String id, String mobileToken, String userType, final int coutType) {
        Api.initTopBannerDate(id, mobileToken, userType, new SimpleCallback<BannerBean>(mView, false) {
            @Override
            public void onNext(BannerBean bannerBean) {
                mView.onBannerDateGet(bannerBean, coutType);
            }
        });
    }

    public void initWearDateGet(String newMobileId, String mobileToken) {
        Api.initWearDateGet(newMobileId, mobileToken, new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);
            }
        });
    }

    public void initChooseWorkTypeDateGet(String reqType) {
        Api.initCheckWorkTypeDateGet(reqType, new SimpleCallback<ChooseWorkTypeBean>(mView) {
            @Override
            public void onNext(ChooseWorkTypeBean bean) {
                mView.onCheckWorkTypeDate(bean);
            }
        });
    }

    //获取人才库列表
    public void initPersonListGet(String id, String mobileToken, String userType, String workType, String city, int page, String doMajor, String sort) {
        // page is not declared final but is captured by the callback, so reassigning it in this
        // method would stop compilation. Same fixed "20" as initMainData.
        Api.initGreatNewPeopleGet(id,mobileToken,userType,workType,city,page,"20",doMajor,sort,new SimpleCallback<GreatPeopleBean>(mView,false) {
            @Override
            public void onNext(GreatPeopleBean bean) {
                mView.onPersonListGet(bean,page);
            }
        });
    }

    /**
     * Same Api.initNationDate request as initDateGet in the position presenters, but results go to
     * onDateGetSalary with type echoed back.
     */
    public void initDateGetSalary(String nationId,int type) {
        Api.initNationDate(nationId, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                mView.onDateGetSalary(bean ,type);
            }
        });
    }
}
