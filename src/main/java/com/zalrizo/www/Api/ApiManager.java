/*
 * Builds one shared Retrofit instance on first use and creates service proxies from it. Every
 * request goes through BaseHeadInterceptor on an OkHttp client with 30-second connect, read and
 * write timeouts. Bodies are converted with Gson, and calls can return RxJava 2 types.
 * MyApplication.pathUrl is read once, when the instance is created, so later changes to it are not
 * seen.
 */
package com.zalrizo.www.Api;

import com.zalrizo.www.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 管理：基础地址取 MyApplication.pathUrl（应用设置），每个请求经 BaseHeadInterceptor 加公共请求头。
 */
public class ApiManager {
    private static final int TIME_OUT = 30;
    private static ApiManager instance;
    private Retrofit retrofit;

    private ApiManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseHeadInterceptor())
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized so that two threads calling it for the first time at once cannot create two
     * instances.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }

    //Retrofit 要求基础地址以 "/" 结尾
    private static String getBaseUrl() {
        String url = MyApplication.pathUrl;
        return url.endsWith("/") ? url : url + "/";
    }
}
