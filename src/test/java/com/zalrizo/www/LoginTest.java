/*
 * Drives the start, login, binding and role screens against the test server, whose store the test
 * reads and writes directly, and checks both what the app keeps in shared preferences and what the
 * store holds. Between steps the store is edited to give a user the state the next screen should
 * react to, such as a registration flag or an identity. Starts go through welcome, which hands
 * WelcomeActivity a granted result for its two permissions, and most are followed by advancing the
 * clock three seconds before the next screen is read.
 */
package com.zalrizo.www;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalrizo.www.Activity.KGuide.GuideActivity;
import com.zalrizo.www.Activity.KGuide.WelcomeActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KHome.WorkerMainActivity;
import com.zalrizo.www.Activity.KLogin.BindActivity;
import com.zalrizo.www.Activity.KLogin.ImageCodeActivity;
import com.zalrizo.www.Activity.KLogin.LoginActivity;
import com.zalrizo.www.Activity.KRegister.EnterpriseRegisterActivity;
import com.zalrizo.www.Activity.KRegister.PersonRegisterActivity;
import com.zalrizo.www.Activity.KRegister.SwitIdentityTypeActivity;
import com.zalrizo.www.Activity.KRegister.UserTypeChooseActivity;
import com.zalrizo.www.Activity.KUser.FrozenActivity;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.AppServer;
import server.Store;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, SMS login, WeChat binding, the role choice and an expired login. */
public class LoginTest extends AppTest {

    /** Android grants what WelcomeActivity asks for and hands the answer back. */
    private static WelcomeActivity welcome() {
        // The welcome screen is started first so its callback has a live activity; granting on the
        // application shadow before calling back keeps a later permission check in line with the
        // granted result passed with request code 10.
        WelcomeActivity welcome = start(WelcomeActivity.class);
        String[] asked = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        welcome.onRequestPermissionsResult(10, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return welcome;
    }

    @Test
    public void startPostsTheDeviceThenOpensTheGuideOnceThenLogin() {
        // The device table is counted first so the report is found by position: with 4 rows
        // before, the wait ends at 5 and row 4 is the new one.
        int before = server().store.table("devices").size();
        welcome();
        waitFor("the device report", () -> server().store.table("devices").size() == before + 1);
        assertEquals("Android", server().store.table("devices").get(before).get("operSystemType"));
        advance(Duration.ofSeconds(3));
        GuideActivity guide = next(GuideActivity.class);
        // The go button stays hidden until the pager reaches index 2, its third page.
        assertEquals(View.GONE, guide.findViewById(R.id.tv_go).getVisibility());
        ((ViewPager) guide.findViewById(R.id.mViewPager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_go).getVisibility());

        // A second start, after the guide has been shown once, is expected to go straight to
        // login.
        welcome();
        advance(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), startedIntent().getComponent().getClassName());
        // The guide from the first start is still live, and its go button also leads to login.
        click(guide, R.id.tv_go);
        assertEquals(LoginActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void startWithAStoredLoginOpensTheHomeOfTheStoredIdentity() {
        // These preferences make a returning user: not a first open, a token, identity 3 and an IM
        // id; identity 3 leads to MainActivity, while identity 1 leads to WorkerMainActivity as
        // the next test shows.
        SharePreferenceUtil.setFirstOpen(RuntimeEnvironment.getApplication(), false);
        SharePreferenceUtil.setToken(RuntimeEnvironment.getApplication(), "a-token");
        SharePreferenceUtil.setIdentity(RuntimeEnvironment.getApplication(), "3");
        SharePreferenceUtil.setWeChatID(RuntimeEnvironment.getApplication(), "hx-known");
        welcome();
        advance(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void smsLoginStoresTheLoginAndSendsANewUserToTheRoleChoiceAndAKnownOneHome() {
        String phone = newPhone();
        login(phone);
        // A phone the server has never seen has no role yet, so login ends at the role choice.
        assertEquals(UserTypeChooseActivity.class.getName(), startedIntent().getComponent().getClassName());
        Store.User user = server().store.byPhone(phone);
        assertEquals(user.token, SharePreferenceUtil.getToken(RuntimeEnvironment.getApplication()));
        assertEquals(user.no, SharePreferenceUtil.getUserNo(RuntimeEnvironment.getApplication()));
        // the first login brings the IM account, and the app logs into the IM with it
        waitFor("the IM login", () -> !user.acct.isEmpty() && user.acct.equals(EMClient.getInstance().getCurrentUser()));

        // Editing the server's record makes the second login of the same phone report a self
        // registration with identity 1, which must route to the worker home and be stored.
        user.isRegSelf = "1";
        user.identity = "1";
        login(phone);
        assertEquals(WorkerMainActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals("1", SharePreferenceUtil.getIdentity(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        // The server holds 1234 for this phone and 4321 is typed, so the code is certain to
        // mismatch.
        server().store.smsCodes.put(phone, "1234");
        type(login, R.id.et_telephone, phone);
        type(login, R.id.et_number, "4321");
        click(login, R.id.tv_login);
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(server().store.byPhone(phone));
    }

    @Test
    public void aWrongImageCodeIssuesNoSmsCodeAndShowsANewImage() {
        String phone = newPhone();
        ImageCodeActivity image = start(ImageCodeActivity.class, ImageCodeActivity.getIntent(RuntimeEnvironment.getApplication(), phone));
        waitFor("the image code", () -> server().store.imageCodes.containsKey(phone));
        String first = server().store.imageCodes.get(phone);
        // Types a code that differs from the issued one: 1111 if the image shows 0000, otherwise
        // 0000.
        type(image, R.id.et_code, first.equals("0000") ? "1111" : "0000");
        click(image, R.id.tv_code_btn);
        waitFor("a new image code", () -> server().store.imageCodes.containsKey(phone));
        assertFalse(image.isFinishing());
        // A wrong image code must not lead the server to issue an SMS code.
        assertFalse(server().store.smsCodes.containsKey(phone));
    }

    @Test
    public void anEmptyPhoneOpensNoImageCode() {
        LoginActivity login = start(LoginActivity.class);
        // Asking for a code with the phone field empty shows the prompt and starts no screen.
        click(login, R.id.tv_time);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_telephone), toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatSignInBindsAPhoneThenLogsStraightIn() {
        String phone = newPhone();
        String openId = "wx-" + phone;
        // The share API is told which user signs in; an openid built from the new phone keeps each
        // run's binding apart.
        UMShareAPI.setSignInUser(SHARE_MEDIA.WEIXIN, openId, "张三");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_wechat);
        BindActivity bind = next(BindActivity.class);
        smsLogin(bind, phone);
        assertEquals(UserTypeChooseActivity.class.getName(), startedIntent().getComponent().getClassName());
        // The bind screen's SMS login ties the openid to the phone's user on the server.
        assertEquals(openId, server().store.byPhone(phone).wechatId);

        // Signing in again with the same openid finds the bound user, so login finishes without
        // the bind screen and stores that user's token.
        login = start(LoginActivity.class);
        click(login, R.id.tv_wechat);
        waitFor("the login", login::isFinishing);
        assertEquals(UserTypeChooseActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals(server().store.byPhone(phone).token, SharePreferenceUtil.getToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theRoleChoiceLeadsToItsRegistrationAndASwitchGoesToARegisteredRole() {
        String phone = newPhone();
        login(phone);
        UserTypeChooseActivity choose = next(UserTypeChooseActivity.class);
        click(choose, R.id.rl_person);
        assertEquals(PersonRegisterActivity.class.getName(), startedIntent().getComponent().getClassName());
        click(choose, R.id.rl_enterprise);
        assertEquals(EnterpriseRegisterActivity.class.getName(), startedIntent().getComponent().getClassName());

        // Both registrations set with identity 3 current: the switch screen is expected to offer
        // the worker role and team registration but hide the enterprise role.
        Store.User user = server().store.byPhone(phone);
        user.isRegSelf = "1";
        user.isRegCompany = "1";
        user.identity = "3";
        SwitIdentityTypeActivity swit = start(SwitIdentityTypeActivity.class);
        // The menu turns visible once the roles are shown, so the checks below wait for it.
        waitFor("the roles", () -> swit.findViewById(R.id.llMenu).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, swit.findViewById(R.id.tvWorker).getVisibility());
        assertEquals(View.GONE, swit.findViewById(R.id.tvEnterprise).getVisibility());
        assertEquals(View.VISIBLE, swit.findViewById(R.id.tvGroupWorkerRegister).getVisibility());
        click(swit, R.id.tvWorker);
        // Switching sets the server's identity and the stored one to 1 and closes the switch
        // screen.
        waitFor("the switch", swit::isFinishing);
        assertEquals(WorkerMainActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals("1", user.identity);
        assertEquals("1", SharePreferenceUtil.getIdentity(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anExpiredLoginOpensFrozenWhichLeadsBackToLogin() {
        SharePreferenceUtil.setFirstOpen(RuntimeEnvironment.getApplication(), false);
        // A token no server login produced, so the start is expected to find the login expired,
        // send type 2 to FrozenActivity and clear the stored token.
        SharePreferenceUtil.setToken(RuntimeEnvironment.getApplication(), "expired");
        SharePreferenceUtil.setUserNo(RuntimeEnvironment.getApplication(), "U1");
        welcome();
        Intent frozen = startedIntent();
        assertEquals(FrozenActivity.class.getName(), frozen.getComponent().getClassName());
        assertEquals("2", frozen.getStringExtra("type"));
        assertEquals("", SharePreferenceUtil.getToken(RuntimeEnvironment.getApplication()));
        FrozenActivity screen = start(FrozenActivity.class, frozen);
        click(screen, R.id.tv_login);
        assertEquals(LoginActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void aStoredLoginWithoutAnImAccountGetsOneAndLogsIntoIm() {
        String phone = newPhone();
        // The user is created and logged in on the server only, so the app starts with a token but
        // no IM account of its own.
        Store.User user = server().store.newUser(phone);
        server().store.login(user);
        SharePreferenceUtil.setFirstOpen(RuntimeEnvironment.getApplication(), false);
        SharePreferenceUtil.setToken(RuntimeEnvironment.getApplication(), user.token);
        SharePreferenceUtil.setUserNo(RuntimeEnvironment.getApplication(), user.no);
        welcome();
        waitFor("the IM login", () -> user.acct.equals(EMClient.getInstance().getCurrentUser()));
        // The IM account ends up in the preference read by getWeChatID, and the server must have
        // received a /user/registerHuanxin request.
        assertEquals(user.acct, SharePreferenceUtil.getWeChatID(RuntimeEnvironment.getApplication()));
        assertTrue(server().received.stream().anyMatch(r -> r.path.equals("/user/registerHuanxin")));
    }
}
