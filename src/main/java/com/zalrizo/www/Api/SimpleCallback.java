/*
 * Base for request callbacks: subclasses supply onNext, and both ending calls close the loading
 * dialog and then pass on to the view. The dialog is created in the constructor, so it appears as
 * soon as the callback is built. It is shown only when the view is an Activity that is not
 * finishing, or a support Fragment whose getActivity is not null; any other view, including null,
 * gets no dialog.
 */
package com.zalrizo.www.Api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalrizo.www.Base.BaseView;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ProgressDialog;

/**
 * 请求回调：onNext 由 Presenter 实现，onError/onCompleted 交给界面（BaseView）。
 * showLoading 为 true（默认）时，请求期间显示加载框，结束或出错时关闭；
 * 列表分页、轮播图和后台请求传 false，由界面自己处理加载状态。
 */
public abstract class SimpleCallback<T> implements ApiCallback<T> {

    private final BaseView mView;
    private Dialog mDialog;

    public SimpleCallback(BaseView view) {
        this(view, true);
    }

    public SimpleCallback(BaseView view, boolean showLoading) {
        mView = view;
        if (showLoading) {
            showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        if (mView != null) {
            mView.onError(e);
        }
    }

    @Override
    public void onCompleted() {
        dismissLoading();
        if (mView != null) {
            mView.onCompleted();
        }
    }

    private void showLoading() {
        Context context = null;
        if (mView instanceof Activity) {
            Activity activity = (Activity) mView;
            if (!activity.isFinishing()) {
                context = activity;
            }
        } else if (mView instanceof Fragment) {
            context = ((Fragment) mView).getActivity();
        }
        if (context == null) {
            return;
        }
        mDialog = ProgressDialog.createLoadingDialog(context, context.getString(R.string.loading));
        mDialog.show();
    }

    private void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second ending call leaves the dialog
        // alone.
        mDialog = null;
    }
}
