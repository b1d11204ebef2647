// Stand-in for the Umeng analytics SDK's MobclickAgent (not served by any registry): records nothing outside,
// lets the code run. Events and pages only go to the debug log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    /** Called once by MyApplication. */
    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    /** 自定义事件 */
    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "onEvent: " + eventId);
    }

    /** 页面开始 */
    public static void onPageStart(String pageName) {
        Log.d(TAG, "onPageStart: " + pageName);
    }

    /** 页面结束 */
    public static void onPageEnd(String pageName) {
        Log.d(TAG, "onPageEnd: " + pageName);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume: " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause: " + context.getClass().getSimpleName());
    }

    /** 账号登录统计 */
    public static void onProfileSignIn(String provider, String userId) {
        Log.d(TAG, "onProfileSignIn: " + provider + " " + userId);
    }
}
