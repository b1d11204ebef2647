/*
 * Adds user and device header fields, read from the application's shared ChanneInfolBean, to every
 * outgoing OkHttp request before passing it down the chain.
 */
package com.zalrizo.www.Api;

import com.zalrizo.www.Bean.ChanneInfolBean;
import com.zalrizo.www.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseHeadInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read again on each request, so the headers follow later changes to this bean; it must
        // not be null here.
        ChanneInfolBean mChanneInfolBean = MyApplication.getmChanneInfolBean();
        // OkHttp rejects null header values, so every getter used here must return a non-null
        // string; extendedData and sign are always sent empty.
        Request request = chain.request()
                .newBuilder()
                .addHeader("userId",mChanneInfolBean.getUserId())//用户编号
                .addHeader("refereeCode",mChanneInfolBean.getRefereeCode())//被推荐人编号
                .addHeader("devId",mChanneInfolBean.getDevId())//手机设备id
                .addHeader("operSystemType",mChanneInfolBean.getOperSystemType())//操作系统类型
                .addHeader("operSystemVersion",mChanneInfolBean.getOperSystemVersion())//操作系统版本号
                .addHeader("appVersion",mChanneInfolBean.getAppVersion())//应用版本号
                .addHeader("devBrand",mChanneInfolBean.getDevBrand())//手机品牌
                .addHeader("screamWeidth",mChanneInfolBean.getScreamWeidth())//手机屏幕宽度
                .addHeader("screamHight",mChanneInfolBean.getScreamHight())//手机屏幕高度
                .addHeader("latitude",mChanneInfolBean.getLatitude())//纬度
                .addHeader("ip",mChanneInfolBean.getIp())//ip地址
                .addHeader("extendedData","")//扩展字段 备用
                .addHeader("sign", "")//签名
                .build();

        return chain.proceed(request);
    }
}
