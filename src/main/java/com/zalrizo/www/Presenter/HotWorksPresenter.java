package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.View.HotWorksView;

public class HotWorksPresenter extends BasePresenter<HotWorksView> {

    /**
     * page arrives as a String and is not echoed back, so the view cannot tell which page a result
     * belongs to.
     */
    public void initGetHotWorks(String page, String str,String ps){
        Api.initGetHotWorks(page, str, ps, new SimpleCallback<GreatPeopleBean>(mView, false) {
            @Override
            public void onNext(GreatPeopleBean greatPeopleBean) {
                mView.onDateGetHotWorkes(greatPeopleBean);
            }
        });
    }
}
