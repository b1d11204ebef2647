package com.zalrizo.www.Api;

/**
 * Receives the error, each result and completion of one request.
 */
public interface ApiCallback<T> {
    void onError(Throwable e);
    void onNext(T t);
    void onCompleted();
}
