/*
 * Exercises the web pages under Robolectric: links and a banner are clicked, the intent or
 * activity they produce is checked, and WebViewActivity is started with it. The URL the WebView
 * last loaded is read back from its shadow and then fetched for real from the test server, so both
 * the address and the page's HTML are checked. The second test also drives the page's JS interface
 * directly and posts an EventBus event, checking that the certification screen is started with the
 * right type and that the page closes.
 */
package com.zalrizo.www;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KLogin.LoginActivity;
import com.zalrizo.www.Activity.KUser.SettingActivity;
import com.zalrizo.www.Activity.Ktalents.CertificationActivity;
import com.zalrizo.www.Activity.WebViewActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Utils.JSInterface;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement and banner pages the stand-in serves and WebViewActivity with its JS interface. */
public class WebTest extends AppTest {

    /** What a browser gets at the address: an HTML page. */
    private static String fetch(String url) throws IOException {
        // A plain HTTP GET; the status and content-type checks come before the body is read, so a
        // wrong address fails here instead of at a later contains check.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        try (InputStream in = connection.getInputStream(); Scanner all = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body would make next() throw NoSuchElementException.
            return all.useDelimiter("\\A").next();
        }
    }

    private static String loaded(WebViewActivity web) {
        // The shadow records the URL given to the WebView, which renders nothing here, so the page
        // content is checked separately through fetch.
        return shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl();
    }

    @Test
    public void theAgreementsLoadThePagesTheServerServes() throws IOException {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_agreement);
        Intent page = startedIntent();
        // The login agreement points at /docs/page.html, while the settings agreement below points
        // at /cloud/page.html; both must resolve on the same server.
        assertEquals(server().url() + "/docs/page.html", page.getStringExtra("url"));
        WebViewActivity web = start(WebViewActivity.class, page);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server().url() + "/docs/page.html", loaded(web));
        assertTrue(fetch(loaded(web)).contains("<title>用户协议</title>"));

        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_agreement);
        web = start(WebViewActivity.class, startedIntent());
        assertEquals(server().url() + "/cloud/page.html", loaded(web));
        assertTrue(fetch(loaded(web)).contains("用户协议"));
    }

    /** The page the banner of the company home's accept tab (承接项目) opens. */
    private static WebViewActivity activityPage(MainActivity home) {
        RecyclerView accept = HomeTest.list(home, 2);
        // The banner is filled in asynchronously, so this polls until the adapter exists and the
        // first item's picture is visible; clicking earlier would hit a hidden view.
        waitFor("the banner", () -> accept.getAdapter() != null && holder(accept, 0).itemView.findViewById(R.id.one_pic).getVisibility() == View.VISIBLE);
        shown(accept, 0).findViewById(R.id.one_pic).performClick();
        return next(WebViewActivity.class);
    }

    @Test
    public void aTeamAndCompanyPageNamesTheRegisteredKindAndLeadsToItsCertificationWhichClosesIt() throws IOException {
        // With this setup the company variant is expected: the page ends in ?=company and
        // certification gets type TalentsCompany.
        PostingTest.poster("3");
        MainActivity home = start(MainActivity.class);
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(2);
        WebViewActivity web = activityPage(home);
        assertEquals("认证有礼", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server().url() + "/activity/page.html?=company", loaded(web));
        assertTrue(fetch(loaded(web)).contains("jsObject.toAuthentication()"));
        // The JS object is fetched from the shadow and called as the page's script would call it,
        // because no script runs in this WebView.
        JSInterface js = (JSInterface) shadowOf((WebView) web.findViewById(R.id.mWebView)).getJavascriptInterface("jsObject");
        js.toAuthentication();
        Intent certification = startedIntent();
        assertEquals(CertificationActivity.class.getName(), certification.getComponent().getClassName());
        assertEquals("TalentsCompany", certification.getStringExtra("type"));
        MyEventBus done = new MyEventBus();
        done.setType("FaceRec");
        // Posting a "FaceRec" event must finish the page; the assertion below checks exactly that.
        EventBus.getDefault().post(done);
        assertTrue(web.isFinishing());

        // Setting IsRegCompany to "0" switches the same banner to the ?=organ page and the
        // TalentsTeamGroup certification type.
        SharePreferenceUtil.setIsRegCompany(RuntimeEnvironment.getApplication(), "0");
        // The same home activity is reused; it is still on the accept tab selected earlier.
        web = activityPage(home);
        assertEquals(server().url() + "/activity/page.html?=organ", loaded(web));
        ((JSInterface) shadowOf((WebView) web.findViewById(R.id.mWebView)).getJavascriptInterface("jsObject")).toAuthentication();
        assertEquals("TalentsTeamGroup", startedIntent().getStringExtra("type"));
    }
}
