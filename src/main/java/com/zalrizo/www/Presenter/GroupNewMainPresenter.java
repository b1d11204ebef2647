/*
 * Loads push messages, a top banner, area data, work type and salary dictionaries, and a
 * recommendation list, and sends each to its own GroupNewMainView method. Each method starts one
 * asynchronous Api call and returns; the view method runs later from a SimpleCallback built with
 * mView. The extra int arguments countType, type and page are never sent to the server. They only
 * ride back with the answer so the view can match it to its request.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Base.PositionRecommendBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.View.GroupNewMainView;

import java.util.Map;

public class GroupNewMainPresenter extends BasePresenter<GroupNewMainView> {

    /**
     * The two empty strings sit in the argument positions that MessagePresenter fills with the
     * page and the fixed "20".
     */
    public void initPushNewDate(String userId, String token, String sign, String type) {
        Api.initPushNewDate(userId, "", "", token, sign, type, new SimpleCallback<PushBean>(mView, false) {
            @Override
            public void onNext(PushBean pushBean) {
                mView.onPushDateGet(pushBean);
            }
        });
    }

    /**
     * countType only comes back to onBannerDateGet, so a view that makes several banner calls can
     * tell the answers apart.
     */
    public void initTopBannerDate(String type, String token, String sign, final int countType) {
        Api.initTopBannerDate(type, token, sign, new SimpleCallback<BannerBean>(mView, false) {
            @Override
            public void onNext(BannerBean bannerBean) {
                mView.onBannerDateGet(bannerBean, countType);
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
     * dictType goes to initCheckWorkTypeDateGet, not to the shared initNationDate lookup, and the
     * answer arrives as a ChooseWorkTypeBean.
     */
    public void initChooseWorkTypeDateGet(String dictType) {
        Api.initCheckWorkTypeDateGet(dictType, new SimpleCallback<ChooseWorkTypeBean>(mView) {
            @Override
            public void onNext(ChooseWorkTypeBean areaBean) {
                mView.onCheckWorkTypeDate(areaBean);
            }
        });
    }

    public void initDateGetSalary(String dictType, int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGetSalary(nationBean, type);
            }
        });
    }

    /**
     * page is neither put into map nor sent, so any paging value must already be in map. page only
     * returns with the result to onDateGet.
     */
    public void getProjectList(Map<String, String> map, final int page) {
        Api.initPositionRecommendList(map, new SimpleCallback<PositionRecommendBean>(mView, false) {
            @Override
            public void onNext(PositionRecommendBean bean) {
                mView.onDateGet(bean, page);
            }
        });
    }
}
