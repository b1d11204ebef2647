/*
 * Loads main data, push messages and a top banner through Api and forwards each parsed answer to
 * MainView by a SimpleCallback built with mView. initMainData and initThreeMainData both feed the
 * same onMainDateGet handler, so the view gets no sign of which call produced a given MainBean.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MainBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.View.MainView;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Only token and sign are sent. initThreeMainData adds a type and uses the one-argument
     * SimpleCallback constructor instead of passing false.
     */
    public void initMainData(String token, String sign) {
        Api.initMainData(token, sign, new SimpleCallback<MainBean>(mView, false) {
            @Override
            public void onNext(MainBean mainBean) {
                mView.onMainDateGet(mainBean);
            }
        });
    }

    /**
     * The two empty strings fill the same fixed slots as in GroupNewMainPresenter. The last
     * argument here is the type.
     */
    public void initPushNewDate(String userId, String token, String sign, String type) {
        Api.initPushNewDate(userId, "", "", token, sign, type, new SimpleCallback<PushBean>(mView, false) {
            @Override
            public void onNext(PushBean pushBean) {
                mView.onPushDateGet(pushBean);
            }
        });
    }


    public void initThreeMainData(String type, String token, String sign) {
        Api.initThreeMainData(type, token, sign, new SimpleCallback<MainBean>(mView) {
            @Override
            public void onNext(MainBean mainBean) {
                mView.onMainDateGet(mainBean);
            }
        });
    }

    /**
     * countType is not sent to the server. It returns with the BannerBean so the view can match
     * each banner answer to its request.
     */
    public void initTopBannerDate(String type, String token, String sign, final int countType) {
        Api.initTopBannerDate(type, token, sign, new SimpleCallback<BannerBean>(mView, false) {
            @Override
            public void onNext(BannerBean bannerBean) {
                mView.onBannerDateGet(bannerBean, countType);
            }
        });
    }
}
