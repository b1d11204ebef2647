/*
 * Fetches two paged lists, one keyed by organNo and userId and one by baseNo and userNo, and
 * forwards each page to GreatCompanyView. The page number goes to Api with the fixed string "20",
 * and the same page comes back with the result so the view knows which page it holds. Both
 * callbacks pass false as the second SimpleCallback argument.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.View.GreatCompanyView;

public class GreatCompanyPresenter extends BasePresenter<GreatCompanyView> {

    /**
     * page is final because the anonymous callback reads it after this method has returned.
     */
    public void initDateGet(String organNo, String userId, final int page, String token, String sign) {
        Api.initGreatCompanyGet(organNo, userId, page, "20", token, sign, new SimpleCallback<GreatCompanyBean>(mView, false) {
            @Override
            public void onNext(GreatCompanyBean greatCompanyBean) {
                mView.onDateGet(greatCompanyBean, page);
            }
        });
    }

    public void initProjectDateGet(String baseNo, String userNo, final int page, String token, String sign) {
        Api.initProjectDateGet(baseNo, userNo, page, "20", token, sign, new SimpleCallback<AcceptListBean>(mView, false) {
            @Override
            public void onNext(AcceptListBean acceptListBean) {
                mView.onProjectDateGet(acceptListBean, page);
            }
        });
    }
}
