/*
 * Runs once per process start, before any activity, and fills the static state the rest of the app
 * reads: the server base address, the WeChat API handle and the default channel info bean.
 * onCreate records the instance first, then initialises the user-data store and reads the base URL
 * from it. It then registers the WeChat app, starts the analytics, push and chat SDKs, and last
 * builds the channel bean from device data and the stored user number.
 */
package com.zalrizo.www;

import android.app.Application;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zalrizo.www.Bean.ChanneInfolBean;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.SystemUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化各 SDK、服务器地址和渠道信息。
 */
public class MyApplication extends Application {

    /**
     * 微信开放平台的 appId，与 OrderSettleActivity 中 PayReq.appId 相同。
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static MyApplication instance;

    /**
     * 服务器地址（不以 "/" 结尾），OkHttp 直接请求时拼在路径前面。
     */
    public static String pathUrl;

    /**
     * 微信支付用的 IWXAPI。
     */
    public static IWXAPI wxAPI;

    /**
     * 渠道信息，BaseHeadInterceptor 每次请求都把它加进请求头，所以不能为空。
     */
    private static ChanneInfolBean mChanneInfolBean;

    public static MyApplication getInstance() {
        return instance;
    }

    public static ChanneInfolBean getmChanneInfolBean() {
        return mChanneInfolBean;
    }

    public static void setChanneInfolBean(ChanneInfolBean bean) {
        mChanneInfolBean = bean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step, so getInstance already returns this object for any code
        // reached from the initialisation calls below.
        instance = this;

        //服务器地址
        EaseUserDataUtils.init(this);
        // Read once per process start; the field is public and not final, so a later change to the
        // stored base URL only reaches pathUrl if some code assigns it again.
        pathUrl = EaseUserDataUtils.getInstance().getBaseUrl();

        //微信
        wxAPI = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxAPI.registerApp(WX_APP_ID);

        //友盟统计、极光推送、环信
        MobclickAgent.init(this);
        JPushInterface.init(this);
        EaseUI.getInstance().init(this);

        // 默认渠道信息：WelcomeActivity 的请求可能先于 addChanneInfo 发出，
        // 直接打开的界面也不经过 WelcomeActivity。
        addChanneInfo();
    }

    /**
     * 初始化渠道信息（同 WelcomeActivity.addChanneInfo）
     */
    private void addChanneInfo() {
        ChanneInfolBean bean = new ChanneInfolBean();
        bean.setUserId(SharePreferenceUtil.getUserNo(this));//用户id
        bean.setRefereeCode(SystemUtil.getUmengChanel(this));
        bean.setDevId(SystemUtil.getUUid());
        bean.setOperSystemType("Android");
        bean.setOperSystemVersion(SystemUtil.getSystemVersion());
        // Concatenating with "" stores the version as a String whatever type getVerName returns;
        // the screen sizes below are raw pixel counts turned into strings the same way.
        bean.setAppVersion(SystemUtil.getVerName(this) + "");
        bean.setDevBrand(SystemUtil.getDeviceBrand());
        bean.setScreamWeidth(getResources().getDisplayMetrics().widthPixels + "");
        bean.setScreamHight(getResources().getDisplayMetrics().heightPixels + "");
        bean.setLatitude("");
        bean.setIp(SystemUtil.getIPAddress(this));
        setChanneInfolBean(bean);
    }
}
