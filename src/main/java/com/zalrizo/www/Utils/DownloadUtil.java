/*
 * Downloads a URL to a file on OkHttp's background thread and reports progress, success or failure
 * through a Handler on the main looper. One lazily created instance, obtained from get(), shares a
 * single client. download() builds and enqueues the request, and the response callback streams the
 * body to disk in 8 KB chunks. Every outcome goes through notifyProgress, notifySuccess or
 * notifyFailed, which do nothing for a null listener.
 */
package com.zalrizo.www.Utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（安装包更新）：在 OkHttp 的线程里下载，进度、成功、失败都回到主线程通知
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * The Handler is bound to the main looper, so listener callbacks run on the UI thread
     * whichever thread posts them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private DownloadUtil() {
        // The read timeout applies to each read, not to the whole transfer, so a long download is
        // not cut off at 60 s while data keeps arriving.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存目录（不存在时创建）
     * @param fileName 保存的文件名，已有同名文件时覆盖
     * @param listener 下载监听，回调都在主线程
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request;
        try {
            // url() throws a runtime exception for a null or malformed address; catching it turns
            // that into a failure callback instead of an exception for the caller.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {//地址为空或格式不对
            notifyFailed(listener, e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailed(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                File file = new File(dir, fileName);
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // An unsuccessful status becomes an IOException so that the one catch block
                    // handles both cleanup and the failure callback.
                    if (!response.isSuccessful()) {
                        throw new IOException("下载失败：" + response.code());
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new IOException("下载失败：没有内容");
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("无法创建目录：" + saveDir);
                    }
                    // contentLength() is -1 when the server sends no length; then no intermediate
                    // progress is posted, only the final 100.
                    long total = body.contentLength();
                    is = body.byteStream();
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int lastProgress = -1;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            //进度按百分比，只在变化时通知
                            int progress = (int) (sum * 100 / total);
                            // Posting only on change keeps progress messages to one per percent
                            // step instead of one per chunk.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                notifyProgress(listener, progress);
                            }
                        }
                    }
                    fos.flush();
                    // This makes sure the listener sees 100 before success, including for unknown
                    // lengths and empty bodies.
                    if (lastProgress != 100) {
                        notifyProgress(listener, 100);
                    }
                    // Closing before reporting success means an error while closing is still
                    // reported as a failure and the file is deleted; nulling fos stops finally
                    // from closing it twice.
                    fos.close();
                    fos = null;
                    notifySuccess(listener, file);
                } catch (Exception e) {
                    //下载了一半的文件不留下
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                        fos = null;
                    }
                    // The delete result is ignored; the file may not exist if the failure came
                    // before it was opened.
                    file.delete();
                    notifyFailed(listener, e);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Closing the response on every path releases the connection back to the
                    // client.
                    response.close();
                }
            }
        });
    }

    private void notifyProgress(final OnDownloadListener listener, final int progress) {
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloading(progress);
            }
        });
    }

    private void notifySuccess(final OnDownloadListener listener, final File file) {
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadSuccess(file);
            }
        });
    }

    private void notifyFailed(final OnDownloadListener listener, final Exception e) {
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed(e);
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度，0~100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
