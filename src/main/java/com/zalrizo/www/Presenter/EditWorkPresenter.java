/*
 * Sends add, update and delete requests for work records through Api, the same way the skill
 * editor does, and forwards each answer to EditWorkView. Each callback is a SimpleCallback built
 * with mView, so the view's handler runs after the method has returned.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.View.EditWorkView;

import java.util.Map;

public class EditWorkPresenter extends BasePresenter<EditWorkView> {


    /**
     * Add answers with a FirstBean, while update and delete answer with a BaseBean, and each goes
     * to its own view method.
     */
    public void initAddWorkDate(Map<String, String> map) {
        Api.initAddWorkDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateWorkDate(Map<String, String> map) {
        Api.initUpdateWorkDate(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onUpdateDate(baseBean);
            }
        });
    }

    public void initDeleteWorkDate(String no, String token, String sign) {
        Api.initDeleteWorkDate(no, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDeleteDate(baseBean);
            }
        });
    }
}
