package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.View.TalentListView;

/**
 * 人才群组的实现类
 */

public class TalentListPresenter extends BasePresenter<TalentListView> {

    //简单搜索查找
    public void initDateGet(String positionNo, final int page, String token, String sign) {
        // Page size is "20", as in the other lists. token and sign pass through
        // unchanged, and page is handed back with the result.
        Api.initTalentListDateGet(positionNo, page, "20", token, sign, new SimpleCallback<TalentListBean>(mView,false) {
            @Override
            public void onNext(TalentListBean bean) {

                ((TalentListView) mView).onDateGet(bean,page);
            }
        });
    }

    //职位
    public void initDateNumGet(String dictType, final int type) {
        // This is the same NationBean request used elsewhere. Only type, which is kept on the
        // client, distinguishes replies in onDateNumGet.
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((TalentListView) mView).onDateNumGet(bean,type);
            }
        });
    }


    //新建职位
    public void initAddPositionDate(String positionNo, String num, String token, String sign) {
        // Argument order must match Api.initAddPositionDate: positionNo, then num, then token,
        // then sign.
        Api.initAddPositionDate(positionNo, num,token,sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((TalentListView) mView).onAddPositionGet(bean);
            }
        });
    }

}
