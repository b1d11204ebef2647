package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.View.MessageView;

public class MessagePresenter extends BasePresenter<MessageView> {
    /**
     * type is sent as its decimal string, so 3 becomes "3". "20" is fixed, and page and ps fill
     * the last two slots.
     */
    public void initDateGet(String user_type,int type,String title,String page,String ps) {
        Api.initPushNewDate(user_type, ""+type,"20",title,page, ps,new SimpleCallback<PushBean>(mView, false) {
            @Override
            public void onNext(PushBean pushBean) {
                mView.onPushDateGet(pushBean);
            }
        });
    }
}
