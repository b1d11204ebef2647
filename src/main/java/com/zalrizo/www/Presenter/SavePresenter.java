/*
 * Three paged fetches for saved lists. Each sends the user id, the page, the fixed string "20",
 * token and sign to its own Api call. It then hands the typed reply and the same page number to a
 * different SaveView method. The methods share nothing but the inherited mView, so they can be
 * called in any order.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.View.SaveView;

/**
 * 发现模块收藏列表
 */

public class SavePresenter extends BasePresenter<SaveView> {

    //全部人才，在库人才，离职人才分页调用
    public void initDateGet(String userId, final int page, String token, String sign) {
        // page is final so the anonymous callback can capture it and pass it back with the
        // GreatCompanyBean. onDateGet then receives the page number the request was made for.
        Api.initSaveListGet(userId, page, "20", token, sign, new SimpleCallback<GreatCompanyBean>(mView,false) {
            @Override
            public void onNext(GreatCompanyBean bean) {
                ((SaveView)mView).onDateGet(bean,page);
            }
        });
    }

    //公司集合的列表
    public void initCompanyDateGet(String userId, final int page, String token, String sign) {
        // Although this is the company list, the reply is typed as TalentListBean and delivered to
        // onCompanyDateGet, so the view's handler must expect that bean.
        Api.initCompanySaveListGet(userId, page, "20", token, sign, new SimpleCallback<TalentListBean>(mView,false) {
            @Override
            public void onNext(TalentListBean bean) {
                ((SaveView) mView).onCompanyDateGet(bean, page);
            }
        });
    }

    //四级导航分页接口，除全部人才，在库人才，离职人才
    public void initFourDateGet(String userNo,String cType, final int page, String token, String sign) {
        // Also uses the fixed page size of "20". cType is forwarded unchanged, and the reply
        // goes to onSaveDateGet with its page.
        Api.initFourDateGet(userNo,cType, page, "20", token, sign, new SimpleCallback<ProjectSaveBean>(mView,false) {
            @Override
            public void onNext(ProjectSaveBean bean) {
                ((SaveView)mView).onSaveDateGet(bean,page);
            }
        });
    }

}
