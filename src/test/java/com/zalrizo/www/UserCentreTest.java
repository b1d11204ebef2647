/*
 * Exercises the user centre through its screens with a user logged in through the app. It covers
 * the pages the entries open, logout with its confirmation, changing the phone number, the QR code
 * and scanning it, the update check and download, and refusing an empty introduction. Opened
 * screens are checked through the next started intent, or through next() where the test goes on
 * inside them. The update check is never sent to the server: UpdateBean answers are built here and
 * handed to onDateGet, while the download itself is served from the store's appversions table.
 */
package com.zalrizo.www;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.chat.EMClient;
import com.zalrizo.www.Activity.KLogin.LoginActivity;
import com.zalrizo.www.Activity.KRegister.SwitIdentityTypeActivity;
import com.zalrizo.www.Activity.KUser.AboutActivity;
import com.zalrizo.www.Activity.KUser.ChangePhoneActivity;
import com.zalrizo.www.Activity.KUser.CouponActivity;
import com.zalrizo.www.Activity.KUser.CustomerServiceActivity;
import com.zalrizo.www.Activity.KUser.HelpActivity;
import com.zalrizo.www.Activity.KUser.MemberActivity;
import com.zalrizo.www.Activity.KUser.MyActivity;
import com.zalrizo.www.Activity.KUser.MyQrCodeActivity;
import com.zalrizo.www.Activity.KUser.SettingActivity;
import com.zalrizo.www.Activity.Kwork.EditMyActivity;
import com.zalrizo.www.Bean.UpdateBean;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging out, changing the phone, the QR code and its scan, the update download, the user centre's pages. */
public class UserCentreTest extends AppTest {

    /** A new worker logged in through the app. */
    private static Store.User loggedIn() {
        String phone = newPhone();
        Store.User user = server().store.newUser(phone);
        // These fields are set on the store's user before the login, so the login's answer carries
        // them.
        user.isRegSelf = "1";
        user.identity = "1";
        login(phone);
        // Takes the intent the login started, so the next started() reads only what the test's own
        // click opens.
        startedIntent();
        return user;
    }

    private static String started() {
        return startedIntent().getComponent().getClassName();
    }

    /**
     * Reads the TextView's current text as shown.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theUserCentreAndTheSettingsOpenTheirPages() {
        loggedIn();
        MyActivity my = start(MyActivity.class);
        // Each click is checked by the class of the intent it started. Settings is opened for real
        // with next(), because the test goes on inside it.
        click(my, R.id.ll_member);
        assertEquals(MemberActivity.class.getName(), started());
        click(my, R.id.ll_coupon);
        assertEquals(CouponActivity.class.getName(), started());
        click(my, R.id.ll_help);
        assertEquals(HelpActivity.class.getName(), started());
        click(my, R.id.ll_kefu);
        assertEquals(CustomerServiceActivity.class.getName(), started());
        click(my, R.id.tv_my_qc_code);
        assertEquals(MyQrCodeActivity.class.getName(), started());
        click(my, R.id.ll_setting);
        SettingActivity setting = next(SettingActivity.class);
        assertEquals("工人", text(setting, R.id.tv_work_type));
        click(setting, R.id.tv_about);
        assertEquals(AboutActivity.class.getName(), started());
        click(setting, R.id.tv_phone);
        assertEquals(ChangePhoneActivity.class.getName(), started());
        click(setting, R.id.ll_switchover);
        assertEquals(SwitIdentityTypeActivity.class.getName(), started());
    }

    @Test
    public void loggingOutAsksFirstThenReturnsToLoginLoggedOut() {
        loggedIn();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_logout);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling must close the dialog and keep the token.
        ask.findViewById(R.id.nullButton).performClick();
        assertFalse(ask.isShowing());
        assertFalse(SharePreferenceUtil.getToken(RuntimeEnvironment.getApplication()).isEmpty());

        click(setting, R.id.tv_logout);
        // Confirming goes to login, finishes the settings screen, clears the stored token to an
        // empty string and logs out of the IM client.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(setting.isFinishing());
        assertEquals("", SharePreferenceUtil.getToken(RuntimeEnvironment.getApplication()));
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    /** Types the new phone, asks for its SMS code, types the code the server issued and submits. */
    private static void changePhone(ChangePhoneActivity change, String phone) {
        type(change, R.id.et_telephone, phone);
        click(change, R.id.tv_time);
        // The server issues the code only after the request, so typing waits until the store holds
        // one for this phone.
        waitFor("the SMS code", () -> server().store.smsCodes.containsKey(phone));
        type(change, R.id.et_number, server().store.smsCodes.get(phone));
        click(change, R.id.tv_submit);
    }

    @Test
    public void aPhoneChangeTakesEffectAndTheNextLoginIsByTheNewPhone() {
        Store.User user = loggedIn();
        String old = user.phone;
        String phone = newPhone();
        ChangePhoneActivity change = start(ChangePhoneActivity.class);
        assertEquals("当前手机号：" + old, text(change, R.id.tv_phone));
        changePhone(change, phone);
        waitFor("the change", change::isFinishing);
        assertEquals("手机号修改成功", toast());
        // The change reaches both the store's user object and the saved preferences.
        assertEquals(phone, user.phone);
        assertEquals(phone, SharePreferenceUtil.getPhone(RuntimeEnvironment.getApplication()));

        // Logging in again with the new phone gives the same user number and token, and the old
        // phone no longer finds a user.
        login(phone);
        startedIntent();
        assertEquals(user.no, SharePreferenceUtil.getUserNo(RuntimeEnvironment.getApplication()));
        assertEquals(user.token, SharePreferenceUtil.getToken(RuntimeEnvironment.getApplication()));
        assertNull(server().store.byPhone(old));
    }

    @Test
    public void aPhoneChangeIsRefusedForABadOrUnchangedNumberABadCodeOrANumberInUse() {
        Store.User user = loggedIn();
        ChangePhoneActivity change = start(ChangePhoneActivity.class);
        // A seven-digit number is refused with the app's phone-format message.
        type(change, R.id.et_telephone, "1381234");
        click(change, R.id.tv_time);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_telephone), toast());
        type(change, R.id.et_telephone, user.phone);
        click(change, R.id.tv_time);
        // Both of these toasts are checked without waiting, so they come from the screen itself.
        assertEquals("新手机号不能与当前手机号相同", toast());

        String phone = newPhone();
        type(change, R.id.et_telephone, phone);
        // A three-character code fails the format check locally. A well-formed code that differs
        // from the one the store holds is rejected by the server, hence the wait.
        type(change, R.id.et_number, "123");
        click(change, R.id.tv_submit);
        assertEquals("请输入正确验证码格式", toast());
        server().store.smsCodes.put(phone, "1234");
        type(change, R.id.et_number, "4321");
        click(change, R.id.tv_submit);
        waitFor("the wrong code", () -> "验证码错误".equals(toast()));

        // A number owned by another user passes every local check and is refused by the server.
        // The screen stays open, and neither the preference nor the store changes.
        String taken = server().store.newUser(newPhone()).phone;
        changePhone(change, taken);
        waitFor("the number in use", () -> "该手机号已被其他账号使用".equals(toast()));
        assertFalse(change.isFinishing());
        assertEquals(user.phone, SharePreferenceUtil.getPhone(RuntimeEnvironment.getApplication()));
        assertSame(user, server().store.byPhone(user.phone));
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the bitmap's ARGB pixels row by row into one array, which RGBLuminanceSource
        // turns into gray levels for ZXing. decode throws when no QR code is found.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    private static List<Map<String, Object>> bindingsOf(Store.User user) {
        // Matches on userNo, so a row counts as the given user's binding by that key alone.
        return server().store.table("qrBindings").stream().filter(b -> user.no.equals(b.get("userNo")))
                .collect(Collectors.toList());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeIsTheServersPictureAndAScanOfItBindsTheScannerOnce() throws Exception {
        Store.User owner = loggedIn();
        click(start(MyActivity.class), R.id.tv_my_qc_code);
        MyQrCodeActivity qr = next(MyQrCodeActivity.class);
        // The screen labels the code with the owner's number.
        assertEquals("Id：" + owner.no, text(qr, R.id.tv_qr_code));
        ImageView picture = qr.findViewById(R.id.img_qr_icon);
        waitFor("the QR picture", () -> loaded(picture) != null);
        String data = decode(loaded(picture));
        // The picture is decoded rather than compared, and its text must end with the user type
        // and this owner's number as query parameters.
        assertTrue(data, data.endsWith("?userType=1&targetUserNo=" + owner.no));
        click(qr, R.id.iv_right);

        // A scanner app on the phone answers a scan of it
        Store.User scanner = loggedIn();
        // Registering a resolver for the scan action and granting the camera lets the app start
        // the scanner. The scanner's reply is then fed back by hand.
        Intent scan = new Intent("com.google.zxing.client.android.SCAN");
        ResolveInfo scannerApp = new ResolveInfo();
        scannerApp.activityInfo = new ActivityInfo();
        scannerApp.activityInfo.packageName = "com.example.scanner";
        scannerApp.activityInfo.name = "com.example.scanner.ScanActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(scan, scannerApp);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyActivity my = start(MyActivity.class);
        // The same code is scanned twice, then a URL without the parameters. This gives a first
        // binding, a repeat that is only reported, and a refusal.
        String[][] scans = {{data, "绑定成功"}, {data, "已经绑定过了"}, {"http://example.com/no-code", "请扫描正确的二维码"}};
        for (String[] each : scans) {
            click(my, R.id.iv_right);
            Intent asked = shadowOf(my).getNextStartedActivityForResult().intent;
            assertEquals(scan.getAction(), asked.getAction());
            // The reply uses request code 105 and puts the scanned text in the "result" extra.
            shadowOf(my).receiveResult(asked, 105, new Intent().putExtra("result", each[0]));
            waitFor(each[1], () -> each[1].equals(toast()));
        }
        List<Map<String, Object>> bindings = bindingsOf(scanner);
        // Two scans of the same code left one binding, from the scanner to the owner.
        assertEquals(1, bindings.size());
        assertEquals(owner.no, bindings.get(0).get("targetUserNo"));
        assertEquals(scanner.no, bindings.get(0).get("resouceUserNno"));
        assertEquals("1", bindings.get(0).get("userType"));
    }

    @Test
    public void theUpdateCheckOffersTheNewVersionAndDownloadsItsPackageFromTheServer() throws Exception {
        loggedIn();
        // Unique bytes, so matching the file proves it is this test's download.
        byte[] apk = ("安装包 " + newPhone()).getBytes(StandardCharsets.UTF_8);
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("appVersion", "99.0");
        version.put("apk", apk);
        server().store.table("appversions").add(version);
        SettingActivity setting = start(SettingActivity.class);

        // the answers of /appversion/query
        UpdateBean current = new UpdateBean();
        // An errCode of 1 with the version "1.0" is answered with the already-latest toast.
        current.setErrCode(1);
        current.setData(new UpdateBean.DataBean());
        current.getData().setAppVersion("1.0");
        setting.onDateGet(current);
        assertEquals("当前是最新版本", toast());

        UpdateBean popup = new UpdateBean();
        popup.setErrCode(1);
        popup.setData(new UpdateBean.DataBean());
        popup.getData().setState("2");
        popup.getData().setMessageTitle("发现新版本");
        popup.getData().setMessageBody("修复问题；提升速度");
        popup.getData().setUrl(server().url() + "/cloud/app.apk");
        // State "2" shows the notes in a popup. The body is split at each "；", and every line ends
        // with one.
        setting.onDateGet(popup);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("修复问题；\n提升速度；", ((TextView) window.getContentView().findViewById(R.id.tv_update_info)).getText().toString());

        UpdateBean newer = new UpdateBean();
        newer.setErrCode(1);
        newer.setData(new UpdateBean.DataBean());
        // a version with fewer digits that is still newer than the app's 1.0
        newer.getData().setAppVersion("2");
        setting.onDateGet(newer);
        // Confirming starts the download with a progress dialog, which hides once the package is
        // written.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog);
        waitFor("the download", () -> !progress.isShowing());
        File file = new File(Environment.getExternalStorageDirectory(), "zalrizo.apk");
        // The package lands as zalrizo.apk in external storage with exactly the published bytes.
        assertTrue(Arrays.equals(apk, Files.readAllBytes(file.toPath())));
        // published for this test alone: the homes that later tests open offer no update
        server().store.table("appversions").remove(version);
    }

    @Test
    public void anEmptyIntroductionIsRefused() {
        // Content of spaces only, with type 1, counts as empty.
        EditMyActivity edit = start(EditMyActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditMyActivity.class)
                .putExtra("type", 1).putExtra("content", "  "));
        click(edit, R.id.tv_right);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information), toast());
        // The refusal keeps the editor open.
        assertFalse(edit.isFinishing());
    }
}
