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
    public void initDateGet(String userId, final int page, String searchKey, String workTypeId) {
        // Page size is "20", as in the other lists. searchKey and workTypeId pass through
        // unchanged, and page is handed back with the result.
        Api.initTalentListDateGet(userId, page, "20", searchKey, workTypeId, new SimpleCallback<TalentListBean>(mView,false) {
            @Override
            public void onNext(TalentListBean bean) {

                ((TalentListView) mView).onDateGet(bean,page);
            }
        });
    }

    //职位
    public void initDateNumGet(String userId, final int type) {
        // This is the same NationBean request used elsewhere. Only type, which is kept on the
        // client, distinguishes replies in onDateNumGet.
        Api.initNationDate(userId, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean bean) {
                ((TalentListView) mView).onDateNumGet(bean,type);
            }
        });
    }


    //新建职位
    public void initAddPositionDate(String userId, String positionName, String positionId, String consultationType) {
        // Argument order must match Api.initAddPositionDate: name, then id, then consultation
        // type.
        Api.initAddPositionDate(userId, positionName,positionId,consultationType, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean bean) {
                ((TalentListView) mView).onAddPositionGet(bean);
            }
        });
    }

}
