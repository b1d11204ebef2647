/*
 * Callbacks a presenter uses to report completion or an error to its view.
 */
package com.zalrizo.www.Base;

public interface BaseView {

    void onCompleted();
    void onError(Throwable t);

}
