/*
 * Bridges RxJava observers to ApiCallback and adds shared handling of server replies. subscribe
 * runs the request on the io scheduler and delivers its events here on the main thread. Each reply
 * goes to the callback first and is then read as a BaseBean: a token failure sends the user to
 * FrozenActivity, and any other code except the two quiet ones shows its message as a toast.
 */
package com.zalrizo.www.Api;

import android.content.Intent;

import com.zalrizo.www.Activity.KUser.FrozenActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApiObserver<T> implements Observer<T> {
    private final String TOKEN_IS_NULL = "token为空";
    private final ApiCallback<T> mCallback;
    private Intent intent;

    public ApiObserver(ApiCallback<T> apiCallback) {
        mCallback = apiCallback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        if (mCallback != null) {
            mCallback.onError(e);
            // The toast is shown only when a callback exists.
            ToastUtils.showPhone(MyApplication.getInstance(), e.getMessage(), 2);
        }
    }

    @Override
    public void onNext(T t) {
        if (mCallback != null) {
            mCallback.onNext(t);
            // T must be a BaseBean subtype or this cast throws; codes 1 and 10008 pass without any
            // toast.
            BaseBean baseBean = (BaseBean) t;
            if (baseBean.getErrCode() == 10003 || TOKEN_IS_NULL.equals(baseBean.getErrMess())) {
                // Code 10003, or the fixed token-empty message, clears cached data and opens
                // FrozenActivity with type "2"; the new-task flag is needed because it is started
                // from the application context, not from an activity.
                ScreenUtils.clearCache(MyApplication.getInstance());
                intent = new Intent(MyApplication.getInstance(), FrozenActivity.class);
                intent.putExtra("type", "2");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);

            } else if (baseBean.getErrCode() == 1 || baseBean.getErrCode() == 10008) {

            } else {
                ToastUtils.showPhone(MyApplication.getInstance(), baseBean.getErrMess(), 2);
            }
        }
    }

    @Override
    public void onComplete() {
        if (mCallback != null) {
            mCallback.onCompleted();
        }
    }

    public static <T> ApiObserver<T> getApiObserver(ApiCallback<T> apiCallback) {
        return new ApiObserver<>(apiCallback);
    }

    public static <T> void subscribe(Observable<T> observable, SimpleCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getApiObserver(callback));
    }
}
