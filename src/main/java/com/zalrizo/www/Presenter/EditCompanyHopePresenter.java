/*
 * Serves an EditCompanyHopeView. It adds, updates and deletes entries, and it loads dictionary
 * lists and area data. Each method starts one Api call whose SimpleCallback forwards the parsed
 * bean to one view method. The presenter adds no state of its own, so the calls need no set order.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.EditCompanyHopeView;

import java.util.Map;

public class EditCompanyHopePresenter extends BasePresenter<EditCompanyHopeView> {
    public void initAddCompanyHopeDate(Map<String, String> map){
        Api.initAddCompanyHopeDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateCompanyHopeDate(Map<String, String> map){
        Api.initAddCompanyHopeDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                // Update replies use FirstBean, the add reply type, but they are routed to
                // onUpdateDate.
                mView.onUpdateDate(firstBean);
            }
        });
    }

    /**
     * A fixed "1" is always sent before token; callers cannot choose it.
     */
    public void initDeleteCompanyHopeDate(String userNo, String itemNo, String token, String sign){
        Api.initDeleteCompanyHopeDate(userNo, itemNo, "1", token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDeleteDate(baseBean);
            }
        });
    }

    public void initDateGet(String dictType, final int type){
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                // type is returned as given, so replies for type 1 and type 2 stay apart.
                mView.onDateGet(nationBean, type);
            }
        });
    }
    public void initWearDateGet(String token,String sign){
        // Area data needs only token and sign, no dictType, and it arrives as an AreaBean.
        Api.initWearDateGet(token,sign,new SimpleCallback<AreaBean>(mView) {
            @Override
            public void onNext(AreaBean areaBean) {
                mView.onWearDateGet(areaBean);

            }
        });

    }
}
