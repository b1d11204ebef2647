package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.View.HotWorksView;

public class HotWorksPresenter extends BasePresenter<HotWorksView> {

    /**
     * No page number is sent or echoed back, so the view cannot tell which page a result
     * belongs to.
     */
    public void initGetHotWorks(String userId, String token,String sign){
        Api.initGetHotWorks(userId, token, sign, new SimpleCallback<GreatPeopleBean>(mView, false) {
            @Override
            public void onNext(GreatPeopleBean greatPeopleBean) {
                mView.onDateGetHotWorkes(greatPeopleBean);
            }
        });
    }
}
