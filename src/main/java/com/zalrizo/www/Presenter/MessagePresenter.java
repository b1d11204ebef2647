package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.View.MessageView;

public class MessagePresenter extends BasePresenter<MessageView> {
    /**
     * page is sent as its decimal string, so 3 becomes "3". "20" is fixed, and sign and type fill
     * the last two slots.
     */
    public void initDateGet(String userId,int page,String token,String sign,String type) {
        Api.initPushNewDate(userId, ""+page,"20",token,sign, type,new SimpleCallback<PushBean>(mView, false) {
            @Override
            public void onNext(PushBean pushBean) {
                mView.onPushDateGet(pushBean);
            }
        });
    }
}
