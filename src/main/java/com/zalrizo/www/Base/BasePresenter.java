package com.zalrizo.www.Base;

/**
 * Presenter 基类：持有界面 mView，BaseActivity/BaseFragment 在 initPresenter 之后调用 attachView。
 */
public class BasePresenter<V extends BaseView> implements IPresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
