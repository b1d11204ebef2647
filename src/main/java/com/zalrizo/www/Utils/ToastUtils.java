/*
 * Shows one toast at a time: show cancels the previous Toast held in a static field before it
 * creates a new one. showPhone is the entry point. It ignores a null context or empty text, and
 * when called off the main thread it posts to the main-thread Handler, so show and mToast are only
 * used on the main thread.
 */
package com.zalrizo.www.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 提示：同一时间只显示一条，新提示替换旧提示；在后台线程调用时转到主线程显示
 */
public class ToastUtils {

    private static Toast mToast;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 显示提示
     *
     * @param context 上下文
     * @param text    提示文字，空时不显示
     * @param time    显示时长（秒）：3 及以上为长提示，其余为短提示
     */
    public static void showPhone(final Context context, final String text, final int time) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // A Toast has to be created on a thread with a looper, so calls from worker threads are
        // posted to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(context, text, time);
                }
            });
        } else {
            show(context, text, time);
        }
    }

    private static void show(Context context, String text, int time) {
        // Example: a time of 2 gives LENGTH_SHORT, and 3 or 5 give LENGTH_LONG.
        int duration = time >= 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (mToast != null) {
            mToast.cancel();
        }
        //用 ApplicationContext，界面关闭后提示仍能显示完，也不持有界面
        mToast = Toast.makeText(context.getApplicationContext(), text, duration);
        mToast.show();
    }
}
