/*
 * Shows a titled web page whose title, URL and type come from the launching intent, with
 * JavaScript enabled and a JSInterface object exposed to the page as "jsObject". initView
 * configures the WebView, initPresenter subscribes to EventBus, and initData loads the URL, adding
 * a suffix when the type is "2". A "FaceRec" event calls MyAppManager's exit and then finishes
 * this page, and onDestroy unsubscribes.
 */
package com.zalrizo.www.Activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSInterface;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户协议
 */

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mWebView)
    WebView mWebView;

    private WebSettings webSettings;

    public static String TEXT_SIZE = "text_size";
    /**
     * Starts empty and is replaced by the intent's "activityType" extra, which may be null.
     * initData compares it with "2" in a way that also copes with null.
     */
    private String bannerType = "";
    private String title;
    private String url;
    private JSInterface jsInterface;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        bannerType = getIntent().getStringExtra("activityType");
        jsInterface = new JSInterface(this, bannerType);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        tv_title.setText(title);
        // The page reaches jsInterface under the name "jsObject". The interface is built with this
        // activity and the type.
        mWebView.addJavascriptInterface(jsInterface, "jsObject");
        webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js交互流程
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    public void initPresenter() {
        // The "FaceRec" event closes this page after the certification it led to.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        if ("2".equals(bannerType)) {
            // For type "2", "?=" is appended, then "company" when the stored getIsRegCompany flag
            // is "1" and "organ" otherwise. A url X becomes X?=company or X?=organ.
            StringBuffer buffer = new StringBuffer(url);
            buffer.append("?=");
            if (SharePreferenceUtil.getIsRegCompany(mContext)
                    .equals("1")) {
                buffer.append("company");
            }else{
                buffer.append("organ");
            }
            mWebView.loadUrl(buffer.toString());
        } else {
            mWebView.loadUrl(url);
        }
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_web_view;
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "FaceRec":
                MyAppManager.getInstance().exit();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPresenter so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String initViewName() {
        return "用户协议";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
