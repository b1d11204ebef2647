package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.View.ChooseWorkTypeView;

public class ChooseWorkTypePresenter extends BasePresenter<ChooseWorkTypeView> {
    /**
     * Fetches the work types for one dictType and hands the response to the view without filtering
     * it.
     */
    public void initChooseWorkTypeDateGet(String dictType){
        Api.initCheckWorkTypeDateGet(dictType, new SimpleCallback<ChooseWorkTypeBean>(mView) {
            @Override
            public void onNext(ChooseWorkTypeBean chooseWorkTypeBean) {
                mView.onCheckWorkTypeDate(chooseWorkTypeBean);
            }
        });
    }
}
