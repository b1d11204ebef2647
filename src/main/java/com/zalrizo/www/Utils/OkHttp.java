/*
 * Sends form and multipart POSTs through one lazily built OkHttpClient that shares the timeouts
 * and the header interceptor. postAsync and postFileAsync only build the body. deliver builds the
 * request and enqueues it, turning an invalid address, a network error, a non-success status or an
 * unreadable body into onFailed. Success and failure are both posted to the main looper, and a
 * null DataCallBack makes the request fire-and-forget.
 */
package com.zalrizo.www.Utils;

import android.os.Handler;
import android.os.Looper;

import com.zalrizo.www.Api.BaseHeadInterceptor;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 直接向 MyApplication.pathUrl + 路径 发的异步请求（不经 Retrofit 的几个接口）。
 * 与 Retrofit 一样经 BaseHeadInterceptor 加公共请求头；结果都回到主线程的 DataCallBack。
 */
public class OkHttp {

    /**
     * The value is in seconds and is used for connect, read and write alike.
     */
    private static final int TIME_OUT = 30;

    private static OkHttpClient mClient;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized lazy creation gives concurrent first callers the same client, and so one
     * connection pool.
     */
    private static synchronized OkHttpClient getClient() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .addInterceptor(new BaseHeadInterceptor())
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build();
        }
        return mClient;
    }

    /**
     * 表单 POST：params 的每一项作为一个字段（值取 String.valueOf，null 值不发）
     */
    public static void postAsync(String url, Map<String, Object> params, DataCallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null keys or values are skipped, so a null value leaves the field out instead of
                // sending the text null.
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                // String.valueOf turns 5 into "5"; a File here would be sent as its path text.
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        deliver(url, builder.build(), callBack);
    }

    /**
     * multipart 表单 POST：params 里值为 File 的项作为文件上传（文件名取文件本身的名字），
     * 其余项作为普通字段（值取 String.valueOf，null 值不发）
     */
    public static void postFileAsync(String url, Map<String, Object> params, DataCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (key == null || value == null) {
                    continue;
                }
                if (value instanceof File) {
                    File file = (File) value;
                    // Each file part carries its own file name and a content type guessed from its
                    // extension.
                    builder.addFormDataPart(key, file.getName(), RequestBody.create(getMediaType(file), file));
                } else {
                    builder.addFormDataPart(key, String.valueOf(value));
                }
                parts++;
            }
        }
        // OkHttp refuses to build a multipart body with no parts, so an empty or all-null map
        // falls back to an ordinary form, which may itself be empty.
        if (parts == 0) {
            //multipart 至少要有一段
            postAsync(url, params, callBack);
            return;
        }
        deliver(url, builder.build(), callBack);
    }

    private static MediaType getMediaType(File file) {
        // The type is guessed from the file name, so photo.png maps to image/png; unknown
        // extensions fall back to a generic binary type.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null) {
            type = "application/octet-stream";
        }
        return MediaType.parse(type);
    }

    private static void deliver(String url, RequestBody body, final DataCallBack callBack) {
        final Request request;
        try {
            request = new Request.Builder().url(url).post(body).build();
        } catch (RuntimeException e) {//地址为空或格式不对，没有请求可回传
            // No request exists yet, so onFailure receives null for it, and callbacks must allow
            // that.
            onFailed(callBack, null, new IOException("请求地址错误：" + url, e));
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailed(callBack, call.request(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody responseBody = response.body();
                    // A non-2xx status is a failure, and the body is not read.
                    if (!response.isSuccessful()) {
                        onFailed(callBack, call.request(), new IOException("服务器返回错误：" + response.code()));
                        return;
                    }
                    // The whole body is read here on the OkHttp thread; string() may throw, and
                    // the catch turns that into a failure.
                    final String result = responseBody == null ? "" : responseBody.string();
                    if (callBack != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(result);
                            }
                        });
                    }
                } catch (IOException e) {
                    onFailed(callBack, call.request(), e);
                } finally {
                    // This runs on every path, including the early return, so the response is
                    // closed each time.
                    response.close();
                }
            }
        });
    }

    private static void onFailed(final DataCallBack callBack, final Request request, final IOException e) {
        if (callBack == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(request, e);
            }
        });
    }

    /**
     * 请求结果，在主线程回调
     */
    public interface DataCallBack {
        /**
         * 服务器返回的 json 字符串
         */
        void onSuccess(String result);

        /**
         * 网络失败或服务器返回错误码
         */
        void onFailure(Request request, IOException e);
    }
}
