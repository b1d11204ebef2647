/*
 * Sends add, update and delete requests for a skill record, and one dictionary lookup, through
 * Api. Each parsed answer goes to the attached EditSkillView. Every method returns at once, and
 * the view method runs later from a SimpleCallback that is also built with mView. Add answers
 * arrive as FirstBean, while update and delete answers arrive as BaseBean, so the view handles two
 * result shapes.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.View.EditSkillView;

import java.util.Map;

public class EditSkillPresenter extends BasePresenter<EditSkillView> {

    public void initAddSkillDate(Map<String, String> map) {
        Api.initAddSkillDate(map, new SimpleCallback<FirstBean>(mView) {
            @Override
            public void onNext(FirstBean firstBean) {
                mView.onAddDate(firstBean);
            }
        });
    }

    public void initUpdateSkillDate(Map<String, String> map) {
        Api.initUpdateSkillDate(map, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onUpdateDate(baseBean);
            }
        });
    }

    /**
     * Unlike add and update, delete takes no map: no, token and sign are passed to Api as three
     * separate strings.
     */
    public void initDeleteSkillDate(String no, String token, String sign) {
        Api.initDeleteSkillDate(no, token, sign, new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onDeleteDate(baseBean);
            }
        });
    }

    /**
     * type is never sent to the server. It only comes back with the NationBean, so a view that
     * starts several lookups can tell which one answered.
     */
    public void initDateGet(String dictType, int type) {
        Api.initNationDate(dictType, new SimpleCallback<NationBean>(mView) {
            @Override
            public void onNext(NationBean nationBean) {
                mView.onDateGet(nationBean,type);
            }
        });
    }
}
