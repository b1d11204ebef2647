package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.View.HotJobsView;

public class HotJobsPresenter extends BasePresenter<HotJobsView> {

   /**
    * userId, token and sign go straight to the Api. The result carries no page number back to the view.
    */
   public void initGetHotJobs(String userId,String token,String sign){
       Api.initGetHotJobs(userId, token, sign, new SimpleCallback<GreatCompanyBean>(mView, false) {
           @Override
           public void onNext(GreatCompanyBean greatCompanyBean) {
               mView.onDateGetHotJobs(greatCompanyBean);
           }
       });
   }
}
