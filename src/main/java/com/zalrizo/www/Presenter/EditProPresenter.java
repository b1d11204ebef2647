/*
 * Serves an EditProView with add, update and delete requests only. Each method starts one Api call
 * whose callback passes the parsed bean to the view method for that action.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.View.EditProView;

import java.util.Map;

public class EditProPresenter extends BasePresenter<EditProView> {
    public void initAddProDate(Map<String, String> map){
        // Add answers with a FirstBean, while update and delete answer with a BaseBean, so the
        // view sees two reply types.
        Api.initAddProDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateProDate(Map<String, String> map){
        // The map goes to Api unchanged; the presenter adds no keys.
        Api.initUpdateProDate(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onUpdateDate(baseBean);
            }
        });
    }

    /**
     * Delete sends only no, token and sign.
     */
    public void initDeleteProDate(String no, String token, String sign){
        Api.initDeleteProDate(no, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDeleteDate(baseBean);
            }
        });
    }
}
