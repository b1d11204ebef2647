// Stand-in for the Hyphenate chat SDK's EMCallBack (not served by any registry): the outcome of a call such as
// EMClient.login. The stand-in calls it directly, on the caller's thread.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
