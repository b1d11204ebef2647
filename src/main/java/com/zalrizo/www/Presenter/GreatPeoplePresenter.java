package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.SearchBean;
import com.zalrizo.www.View.GreatPeopleView;

public class GreatPeoplePresenter extends BasePresenter<GreatPeopleView> {

    /**
     * Requests 20 rows per page and echoes page back with the result, so the view sees the number
     * the request was made with.
     */
    public void initDateGet(String position_name, String city, final int page, String cat, String birthday) {
        Api.initGreatPeopleGet(position_name, city, page, "20",cat, birthday, new SimpleCallback<GreatPeopleBean>(mView, false) {
            @Override
            public void onNext(GreatPeopleBean greatPeopleBean) {
                mView.onDateGet(greatPeopleBean, page);
            }
        });
    }
    /**
     * Not paged, so the result carries no page number.
     */
    public void initSearchGet(String position_name, String user_dec, String table_type) {
        Api.initSearchGet(position_name, user_dec, table_type, new SimpleCallback<SearchBean>(mView) {
            @Override
            public void onNext(SearchBean searchBean) {
                mView.onSearchGet(searchBean);
            }
        });
    }
}
