/*
 * Gives page JavaScript one entry point. On the UI thread, it reads the stored verification status
 * and registration flag, then opens either the verification status screen or a certification
 * screen chosen by banner type.
 */
package com.zalrizo.www.Utils;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zalrizo.www.Activity.KRegister.MyCertificaTion;
import com.zalrizo.www.Activity.Ktalents.CertificationActivity;

/**
 * WebViewActivity 网页（活动 banner）调用的 js 接口，注册名为 "jsObject"
 */
public class JSInterface {

    private final Activity mActivity;
    /**
     * banner 的活动类型，"2" 为企业/班组的活动页
     */
    private final String mBannerType;

    public JSInterface(Activity activity, String bannerType) {
        this.mActivity = activity;
        this.mBannerType = bannerType;
    }

    /**
     * 网页里点“去认证”：企业/班组活动页按注册身份进入企业或班组认证，其余进入个人认证；
     * 已实名认证的进入 banner 的认证状态界面 MyCertificaTion（fromType "1" 个人，"2" 班组）。
     * 认证完成后发出的 "FaceRec" 事件会关闭网页。js 调用：jsObject.toAuthentication()
     */
    @JavascriptInterface
    public void toAuthentication() {
        // JavascriptInterface methods are called on a WebView background thread, so starting
        // activities is posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page can still call in while the activity is finishing; nothing is started
                // then.
                if (mActivity.isFinishing()) {
                    return;
                }
                if ("2".equals(SharePreferenceUtil.getRealNameAuthStatus(mActivity))) {
                    mActivity.startActivity(new Intent(mActivity, MyCertificaTion.class)
                            .putExtra("fromType", "2".equals(mBannerType) ? "2" : "1"));
                    return;
                }
                String type;
                if ("2".equals(mBannerType)) {
                    // Within banner type "2", a registration flag of "1" selects company
                    // certification, and any other value selects team certification.
                    if (SharePreferenceUtil.getIsRegCompany(mActivity).equals("1")) {
                        type = "TalentsCompany";
                    } else {
                        type = "TalentsTeamGroup";
                    }
                } else {
                    type = "GeneralWorker";
                }
                Intent intent = new Intent(mActivity, CertificationActivity.class);
                intent.putExtra("type", type);
                mActivity.startActivity(intent);
            }
        });
    }
}
