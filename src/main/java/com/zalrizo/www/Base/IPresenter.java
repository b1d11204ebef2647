/*
 * Presenter contract: attachView links a BaseView, detachView unlinks it.
 */
package com.zalrizo.www.Base;

public interface IPresenter<T extends BaseView> {
    void attachView(T view);
    void detachView();
}
