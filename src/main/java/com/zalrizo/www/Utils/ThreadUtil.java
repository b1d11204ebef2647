/*
 * Lazily creates two process-wide objects and shares them: a cached background thread pool,
 * recreated if it was shut down, and one Handler bound to the main looper. Both getters are
 * synchronized, so concurrent first calls create only one instance of each.
 */
package com.zalrizo.www.Utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具：后台线程池，以及主线程的消息队列 Handler（延时执行界面上的任务）
 */
public class ThreadUtil {

    private static ExecutorService mPool;
    private static Handler mQueueHandler;

    /**
     * 后台线程池；退出应用时 shutdown，之后再取会新建一个
     */
    public static synchronized ExecutorService getPool() {
        if (mPool == null || mPool.isShutdown()) {
            mPool = Executors.newCachedThreadPool();
        }
        return mPool;
    }

    /**
     * 主线程消息队列上的 Handler，post/postDelayed 的任务在主线程执行，可以直接操作界面、弹 Toast
     */
    public static synchronized Handler getQueueHandler() {
        if (mQueueHandler == null) {
            mQueueHandler = new Handler(Looper.getMainLooper());
        }
        return mQueueHandler;
    }
}
