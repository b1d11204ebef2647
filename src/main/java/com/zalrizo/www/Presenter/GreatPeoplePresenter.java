/*
 * Runs a paged list query filtered by condition and talentType, plus a separate search lookup, and
 * forwards the results to GreatPeopleView. The list request sends page with the fixed string "20"
 * and passes the same page back to onDateGet; the search answer carries no page.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.SearchBean;
import com.zalrizo.www.View.GreatPeopleView;

public class GreatPeoplePresenter extends BasePresenter<GreatPeopleView> {

    public void initDateGet(String condition, String talentType, final int page, String token, String sign) {
        Api.initGreatPeopleGet(condition, talentType, page, "20",token, sign, new SimpleCallback<GreatPeopleBean>(mView, false) {
            @Override
            public void onNext(GreatPeopleBean greatPeopleBean) {
                mView.onDateGet(greatPeopleBean, page);
            }
        });
    }
    /**
     * This callback uses the one-argument SimpleCallback constructor, while the list query passes
     * false.
     */
    public void initSearchGet(String dictVal, String token, String sign) {
        Api.initSearchGet(dictVal, token, sign, new SimpleCallback<SearchBean>(mView) {
            @Override
            public void onNext(SearchBean searchBean) {
                mView.onSearchGet(searchBean);
            }
        });
    }
}
