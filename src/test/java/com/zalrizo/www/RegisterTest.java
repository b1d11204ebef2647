/*
 * Robolectric tests that drive the registration and identity-check screens against the test
 * server. Each test logs in a fresh phone number, fills a form by tapping views and confirming
 * popups, then reads the server store's tables and user fields to check what was sent and which
 * screen started next. popup() sets the shared field lastPopup, and confirm() and several tests
 * read it afterwards, so popup() must run before that field is used. Picture requests are answered
 * with files written to the cache directory. Identity checks go through idCard, which reads both
 * card sides and then starts the face screen with a face picture attached.
 */
package com.zalrizo.www;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.zalrizo.www.Activity.KHome.GroupWorkerMainActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KHome.WorkerMainActivity;
import com.zalrizo.www.Activity.KRegister.EnterpriseRegisterActivity;
import com.zalrizo.www.Activity.KRegister.GroupPersonRegisterActivity;
import com.zalrizo.www.Activity.KRegister.MyCertificaTion;
import com.zalrizo.www.Activity.KRegister.PersonChooseWorkTypeActivity;
import com.zalrizo.www.Activity.KRegister.PersonRegisterActivity;
import com.zalrizo.www.Activity.KRegister.UserTypeChooseActivity;
import com.zalrizo.www.Activity.KUser.MyActivity;
import com.zalrizo.www.Activity.KUser.MyAuthenticationActivity;
import com.zalrizo.www.Activity.Ktalents.BusinessLicenseActivity;
import com.zalrizo.www.Activity.Ktalents.CertificationActivity;
import com.zalrizo.www.Activity.Ktalents.FaceRecActivity;
import com.zalrizo.www.Activity.Ktalents.NewProjectActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsCompanyActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsIdentityActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsTypeActivity;
import com.zalrizo.www.Activity.Kwork.MyResumeActivity;
import com.zalrizo.www.Activity.Kwork.PersonTypeActivity;
import com.zalrizo.www.Activity.Kwork.RegisterOverActivity;
import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Activity.Kwork.SelectNativePlaceActivity;
import com.zalrizo.www.Activity.Kwork.WorkerRegister1Activity;
import com.zalrizo.www.Activity.Kwork.WorkerRegister2Activity;
import com.zalrizo.www.Activity.Kwork.WorkerRegisterGeneralActivity;
import com.zalrizo.www.Activity.Kwork.WorkerRegisterSkilledActivity;
import com.zalrizo.www.Activity.WebViewActivity;
import com.zalrizo.www.Utils.JSInterface;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering as worker, foreman and company, and verifying one's identity. */
public class RegisterTest extends AppTest {
    /**
     * The popup popup() returned last, or null before its first call; it lets popup() tell a new
     * popup from the one already handled.
     */
    private PopupWindow lastPopup;
    /** Waits for the next popup the app shows. */
    private PopupWindow popup() {
        // Checking both that the popup differs from lastPopup and that it is showing keeps a
        // closed or already handled popup from satisfying the wait when the same screen opens
        // another.
        waitFor("a popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p != lastPopup && p.isShowing();
        });
        // Read again after the wait so that lastPopup holds the popup the condition accepted,
        // which confirm() then watches until it closes.
        lastPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return lastPopup;
    }

    /** Confirms the choice a popup shows first. */
    private void confirm() {
        // Waits for a new popup first, so this cannot be used on a popup that is already open; in
        // that case the tests tap tv_ok on lastPopup directly.
        popup().getContentView().findViewById(R.id.tv_ok).performClick();
        waitFor("the popup to close", () -> !lastPopup.isShowing());
    }

    /**
     * Depth-first, parent before children, so the first view whose text matches exactly is
     * returned; null when none in the tree matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows text (or the nearest one around it that takes taps), once the screen shows it. */
    private static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        // The search runs again after the wait because the condition returns only a boolean.
        waitFor(text, () -> withText(root, text) != null);
        View v = withText(root, text);
        // A matching label often has no listener of its own, so the tap moves up to the nearest
        // ancestor with one; if none has one, the walk stops at the root and taps that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Running the main looper's queued work lets the click's effects, such as a finished
        // screen or a started intent, show before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No screen was started (a permission request is none). */
    private static void assertNoScreenStarted() {
        Intent i;
        // Drains the queue of started intents; a permission request comes through with no
        // component and passes, while any intent naming a screen fails the test.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull(i.getComponent());
        }
    }

    /** How many times the app called the path. */
    private static List<Map<String, Object>> records(String table, Store.User user) {
        // Returns every row in the named server table whose userNo equals the user's no, in table
        // order; tests take element 0 as the row the app just wrote.
        return server().store.table(table).stream().filter(r -> user.no.equals(r.get("userNo"))).collect(Collectors.toList());
    }

    /** A new user logged in, on the registration screen of the role chosen. */
    private static <T extends Activity> T chooseRole(String phone, int role, Class<T> screen) {
        // A new phone lands on the role chooser; role is the view id of the role row to tap, and
        // the screen it opens is returned.
        login(phone);
        UserTypeChooseActivity choose = next(UserTypeChooseActivity.class);
        click(choose, role);
        return next(screen);
    }

    @Test
    public void aWorkerRegistersThroughTheFormAndTheWorkerHomeOpens() {
        String phone = newPhone();
        // Sets the device location that the later area confirmation draws on; the expected area
        // string below depends on it.
        HomeTest.located(22.54, 113.93);
        PersonRegisterActivity form = chooseRole(phone, R.id.rl_person, PersonRegisterActivity.class);
        Store.User user = server().store.byPhone(phone);
        // Submitting the empty form first shows that the name is checked before any picker value.
        click(form, R.id.tv_submit);
        assertEquals("姓名不能为空", toast());

        type(form, R.id.et_name, "王师傅");
        click(form, R.id.piv_age);
        confirm();
        click(form, R.id.piv_sex);
        confirm();
        click(form, R.id.piv_expect_salary);
        confirm();
        click(form, R.id.piv_location);
        confirm();
        // the next fix comes after the area is chosen
        advance(Duration.ofSeconds(20));
        click(form, R.id.piv_type_of_work);
        PersonChooseWorkTypeActivity types = next(PersonChooseWorkTypeActivity.class);
        clickText(types, "木工");
        assertTrue(types.isFinishing());
        click(form, R.id.tv_submit);

        waitFor("the resume", () -> !records("resumes", user).isEmpty());
        Map<String, Object> resume = records("resumes", user).get(0);
        assertEquals("王师傅", resume.get("cnName"));
        assertEquals(phone, resume.get("connNo"));
        assertEquals("1", resume.get("age"));
        assertEquals("1", resume.get("sex"));
        assertEquals("木工", resume.get("qualifications"));
        assertEquals("1", resume.get("talentType"));
        assertEquals("广东省,深圳市,南山区", resume.get("hopeWorkArea"));
        assertNotNull(resume.get("no"));
        // Two successive startedIntent calls expect the worker home first and then the
        // registration-finished screen, so both screens are started in that order.
        assertEquals(WorkerMainActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals(RegisterOverActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals("1", user.isRegSelf);
        assertEquals("1", user.identity);

        // A second login of the now registered user goes straight to the worker home and skips the
        // role chooser.
        login(phone);
        assertEquals(WorkerMainActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void theWorkerFormRefusesAnEmptyAgeThenAnEmptyWorkTypeAndSendsNothing() {
        // The call count for the resume path before the form is used; an unchanged count at the
        // end shows that neither refused submit reached the server.
        int sent = sent("/resume/add");
        PersonRegisterActivity form = start(PersonRegisterActivity.class);
        type(form, R.id.et_name, "王师傅");
        click(form, R.id.tv_submit);
        assertEquals("年龄不能为空", toast());
        click(form, R.id.piv_age);
        confirm();
        click(form, R.id.piv_sex);
        confirm();
        click(form, R.id.piv_expect_salary);
        confirm();
        click(form, R.id.tv_submit);
        assertEquals("工种不能为空", toast());
        assertEquals(sent, sent("/resume/add"));
    }

    @Test
    public void aForemanRegistersATeamAndTheForemanHomeOpens() {
        String phone = newPhone();
        HomeTest.located(22.54, 113.93);
        GroupPersonRegisterActivity form = chooseRole(phone, R.id.rl_group, GroupPersonRegisterActivity.class);
        Store.User user = server().store.byPhone(phone);
        type(form, R.id.et_group_name, "李工头");
        type(form, R.id.et_group_number, "12");
        type(form, R.id.et_group_address, "南山区科技园");
        click(form, R.id.piv_type_of_work);
        clickText(next(PersonChooseWorkTypeActivity.class), "钢筋工");
        click(form, R.id.piv_expect_salary);
        confirm();
        click(form, R.id.tv_group_submit);
        // The location is left unset until here, so this refusal shows the work location is
        // checked after the other fields.
        assertEquals("工作地点不能为空", toast());
        click(form, R.id.piv_group_location);
        confirm();
        advance(Duration.ofSeconds(20));
        click(form, R.id.tv_group_submit);

        waitFor("the team", () -> !records("organs", user).isEmpty());
        Map<String, Object> team = records("organs", user).get(0);
        assertEquals("0", team.get("organIdentity"));
        assertEquals("李工头", team.get("cnName"));
        assertEquals("12", team.get("organUserNums"));
        assertEquals("钢筋工", team.get("qualifications"));
        assertEquals(phone, team.get("telphone"));
        assertEquals("广东省,深圳市,南山区", team.get("connAdress"));
        Intent home = startedIntent();
        assertEquals(GroupWorkerMainActivity.class.getName(), home.getComponent().getClassName());
        // The foreman home is opened on page 1 through the setCurrentItem extra; 0 here is only
        // the default for a missing extra.
        assertEquals(1, home.getIntExtra("setCurrentItem", 0));
        assertEquals("1", user.isRegOrgan);
        assertEquals("2", user.identity);
    }

    @Test
    public void theTeamFormRefusesEmptyFieldsInTheCodesOrder() {
        // Started directly with no login, since only the local checks are exercised; each submit
        // fills in the field the last toast named, which fixes the order of the checks.
        GroupPersonRegisterActivity form = start(GroupPersonRegisterActivity.class);
        click(form, R.id.tv_group_submit);
        assertEquals("班组人数不能为空", toast());
        type(form, R.id.et_group_number, "12");
        click(form, R.id.tv_group_submit);
        assertEquals("班组的详细地址不能为空", toast());
        type(form, R.id.et_group_address, "南山区科技园");
        click(form, R.id.tv_group_submit);
        assertEquals("期望工种不能为空", toast());
    }

    @Test
    public void aCompanyRegistersAndTheCompanyHomeOpens() {
        String phone = newPhone();
        EnterpriseRegisterActivity form = chooseRole(phone, R.id.rl_enterprise, EnterpriseRegisterActivity.class);
        Store.User user = server().store.byPhone(phone);
        type(form, R.id.et_enterprise_name, "宏达建筑");
        type(form, R.id.et_enterprise_user_name, "赵经理");
        type(form, R.id.et_group_address, "福田区深南大道1号");
        click(form, R.id.piv_enterprise_conut);
        confirm();
        click(form, R.id.piv_enterprise_time);
        confirm();
        click(form, R.id.piv_enterprise_location);
        confirm();
        click(form, R.id.tv_enterprise_submit);

        waitFor("the company", () -> !records("organs", user).isEmpty());
        Map<String, Object> company = records("organs", user).get(0);
        assertEquals("1", company.get("organIdentity"));
        assertEquals("宏达建筑", company.get("organName"));
        assertEquals("赵经理", company.get("cnName"));
        assertEquals("20人以下", company.get("compSize"));
        assertEquals("福田区深南大道1号", company.get("adress"));
        next(MainActivity.class);
        assertEquals("1", user.isRegCompany);
        assertEquals("3", user.identity);
        assertEquals("宏达建筑", user.nicknameComp);
        // no licence filed yet: the user centre shows no verified badge
        MyActivity mine = start(MyActivity.class);
        settle();
        assertEquals(View.GONE, mine.findViewById(R.id.iv_auth).getVisibility());
    }

    @Test
    public void theCompanyFormRefusesEmptyFieldsAndARefusedRegistrationOpensNoHome() {
        String phone = newPhone();
        EnterpriseRegisterActivity form = chooseRole(phone, R.id.rl_enterprise, EnterpriseRegisterActivity.class);
        click(form, R.id.tv_enterprise_submit);
        // The address is checked before the company name, and the contact name last of all, after
        // the three pickers.
        assertEquals("公司名称详细地址为空", toast());
        type(form, R.id.et_group_address, "福田区深南大道1号");
        click(form, R.id.tv_enterprise_submit);
        assertEquals("公司名称不能为空", toast());
        type(form, R.id.et_enterprise_name, "宏达建筑");
        click(form, R.id.tv_enterprise_submit);
        assertEquals("请选择公司规模", toast());
        click(form, R.id.piv_enterprise_conut);
        confirm();
        click(form, R.id.tv_enterprise_submit);
        assertEquals("请选择公司成立的时间", toast());
        click(form, R.id.piv_enterprise_time);
        confirm();
        click(form, R.id.tv_enterprise_submit);
        assertEquals("请选择公司所在的区域", toast());
        click(form, R.id.piv_enterprise_location);
        confirm();
        click(form, R.id.tv_enterprise_submit);
        assertEquals("请输入联系人姓名", toast());

        // Marking the user as already registered on the server side makes the final, complete
        // submit be refused by the server rather than by the form.
        server().store.byPhone(phone).isRegCompany = "1";
        type(form, R.id.et_enterprise_user_name, "赵经理");
        click(form, R.id.tv_enterprise_submit);
        waitFor("the refusal", () -> "您已注册企业身份".equals(toast()));
        // After the refusal no home screen may start, and the local company flag stays "0", so the
        // app stores nothing from a refused registration.
        assertNoScreenStarted();
        assertEquals("0", SharePreferenceUtil.getIsRegCompany(form));
    }

    /**
     * Fixed bytes written into every picture() file; the licence test compares them byte for byte
     * with what the upload URL serves.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** A small picture in the app's cache dir, with what the OCR stand-in reads from it beside it. */
    private static File picture(String name, String card) {
        // The file names are fixed per name, so a later call with the same name overwrites the
        // earlier files.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File png = new File(dir, name + ".png");
        try {
            Files.write(png.toPath(), PNG);
            // A null card writes no text file next to the picture, while an empty string writes an
            // empty one; the unreadable-card test passes null for its front side.
            if (card != null) {
                Files.write(new File(dir, name + ".txt").toPath(), card.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png;
    }

    /** Answers the picture request the screen made with the picture. */
    private static void pick(Activity screen, File picture) {
        // Fails unless the screen's most recent request for a result asked for content, so a
        // permission request or other screen in between breaks the test here.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Sends back RESULT_OK with a file URI to the picture, as a picker would, then runs the
        // looper so the screen handles it.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Key=value lines written next to the front-side picture; the name and number fields are
     * checked against these values once the front is read.
     */
    private static final String CARD = "name=王大力\nidNumber=110101199001011234\n";

    /** Both sides of the ID card picked and read, on to the face check, which sees the face picture. */
    private static FaceRecActivity idCard(CertificationActivity card) {
        // Both permissions are granted up front so that the taps lead straight to the picture
        // request that pick() expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(card, R.id.iv_positive);
        pick(card, picture("front", CARD));
        waitFor("the card read", () -> "王大力".equals(((TextView) card.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("110101199001011234", ((TextView) card.findViewById(R.id.et_number)).getText().toString());
        click(card, R.id.iv_opposite);
        // The back side gets an empty text file rather than none.
        pick(card, picture("back", ""));
        click(card, R.id.tv_next);
        Intent face = startedIntent();
        assertEquals(FaceRecActivity.class.getName(), face.getComponent().getClassName());
        // Robolectric only records the started intent, so the test adds the face image path to
        // that intent and starts the face screen itself; the face picture has no text file.
        face.putExtra(FaceLivenessActivity.EXTRA_FACE_IMAGE, picture("face", null).getPath());
        return start(FaceRecActivity.class, face);
    }

    /** A new user of that role logged in. */
    private static Store.User registered(String identity) {
        String phone = newPhone();
        Store.User user = server().store.newUser(phone);
        user.identity = identity;
        // Only the flag that matches the identity is "1": identity "1" sets isRegSelf, "2" sets
        // isRegOrgan, "3" sets isRegCompany, and any other value leaves all three "0".
        user.isRegSelf = "1".equals(identity) ? "1" : "0";
        user.isRegOrgan = "2".equals(identity) ? "1" : "0";
        user.isRegCompany = "3".equals(identity) ? "1" : "0";
        login(phone);
        // Takes the screen the login started off the queue, so later startedIntent calls see only
        // what the test itself causes.
        startedIntent();
        return user;
    }

    @Test
    public void aWorkerVerifiesTheirIdentityWithTheIdCardAndTheirFace() {
        Store.User user = registered("1");
        MyAuthenticationActivity mine = start(MyAuthenticationActivity.class);
        // A worker sees only the personal section; the company section stays hidden.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_personage).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_company).getVisibility());
        click(mine, R.id.ll_personage);
        CertificationActivity card = next(CertificationActivity.class);
        FaceRecActivity face = idCard(card);

        // A realNameAuthStatus of "2" on the server user marks a completed check; the name and ID
        // number come from the card text.
        waitFor("the verification", () -> "2".equals(user.data.get("realNameAuthStatus")));
        assertEquals("王大力", user.data.get("realName"));
        assertEquals("110101199001011234", user.data.get("idCard"));
        waitFor("the face screen to close", face::isFinishing);
        // The whole chain of the face screen, the card screen and the authentication screen is
        // closed once the check passes.
        assertTrue(card.isFinishing());
        assertTrue(mine.isFinishing());
    }

    @Test
    public void aCompanyFilesItsBusinessLicenceAfterTheFaceCheckAndTheStandInKeepsThePicture() throws Exception {
        Store.User user = registered("3");
        // Builds the company row by hand and links it through organNo in the user's data, so the
        // licence is filed against an existing company.
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("no", server().store.newNo("O"));
        company.put("userNo", user.no);
        company.put("organIdentity", "1");
        server().store.table("organs").add(company);
        user.data.put("organNo", company.get("no"));
        MyAuthenticationActivity mine = start(MyAuthenticationActivity.class);
        click(mine, R.id.ll_company);
        // Tapping the company section opens a popup whose verify button starts the card screen
        // with type TalentsCompany.
        popup().getContentView().findViewById(R.id.tv_authentication).performClick();
        Intent certification = startedIntent();
        assertEquals("TalentsCompany", certification.getStringExtra("type"));
        FaceRecActivity face = idCard(start(CertificationActivity.class, certification));
        // Once the face check passes for this type, the licence screen opens next and the face
        // screen closes.
        BusinessLicenseActivity licence = next(BusinessLicenseActivity.class);
        assertTrue(face.isFinishing());

        click(licence, R.id.tv_right);
        // The company name is checked before the licence picture.
        assertEquals("公司名称不能为空", toast());
        type(licence, R.id.et_name, "宏达建筑");
        click(licence, R.id.tv_right);
        assertEquals("请上传营业执照", toast());
        click(licence, R.id.iv_update);
        pick(licence, picture("licence", null));
        // The URL of the upload; it must later equal the businessLicence value saved on the
        // company row.
        String uploaded = uploaded();
        Map<String, Object> object = records("objects", user).get(0);
        // The stored object's key begins with BusinessLicenseImage, then the user's no, then a
        // slash.
        assertTrue(((String) object.get("key")).startsWith("BusinessLicenseImage/" + user.no + "/"));
        click(licence, R.id.tv_right);

        waitFor("the screen to close", licence::isFinishing);
        assertEquals("宏达建筑", company.get("organName"));
        assertEquals("王大力", user.data.get("realName"));
        String url = (String) company.get("businessLicence");
        assertEquals(uploaded, url);
        // The licence URL's path is the object key with a leading slash, so the URL points at the
        // stored object.
        assertEquals("/" + object.get("key"), URI.create(url).getPath());
        // Fetching the URL over HTTP must return status 200 and exactly the bytes of the picture
        // that was picked.
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            assertArrayEquals(PNG, readAll(in));
        }
        // the reviewed licence lets the company post
        click(start(MainActivity.class), R.id.tv_send_project);
        assertEquals(NewProjectActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // A read of -1 at end of stream ends the loop; so does a read of 0.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void aForemanUpgradesToACompanyWithAPhotoUploadedToTheStandIn() {
        Store.User user = registered("2");
        TalentsTypeActivity kind = start(TalentsTypeActivity.class);
        click(kind, R.id.tv_company);
        TalentsIdentityActivity identity = next(TalentsIdentityActivity.class);
        click(identity, R.id.tv_right);
        // Submitting before a photo and a name are given shows the please-refine toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information), toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the storage permission is granted; the head picture comes from the picker, not the
        // camera.
        click(identity, R.id.ll_user);
        pick(identity, picture("head", null));
        String photo = uploaded();
        type(identity, R.id.et_name, "赵经理");
        click(identity, R.id.tv_right);

        TalentsCompanyActivity company = next(TalentsCompanyActivity.class);
        // The name typed on the identity screen is carried over to the company screen.
        assertEquals("赵经理", ((TextView) company.findViewById(R.id.tv_name)).getText().toString());
        type(company, R.id.et_company_name, "宏达建筑");
        type(company, R.id.et_company_address, "福田区深南大道1号");
        click(company, R.id.tv_company_size);
        confirm();
        click(company, R.id.tv_company_time);
        confirm();
        click(company, R.id.ll_work_category);
        SelectNationActivity category = next(SelectNationActivity.class);
        // Categories picked in sequence are joined with a semicolon in the order tapped, as the
        // following assertion expects.
        clickText(category, "房建");
        clickText(category, "市政");
        click(category, R.id.tv_right);
        assertEquals("房建;市政", ((TextView) company.findViewById(R.id.tv_work_category)).getText().toString());
        click(company, R.id.tv_right);

        // The wait is for a company row, one with organIdentity "1", since the foreman may already
        // have other rows in this table.
        waitFor("the company", () -> records("organs", user).stream().anyMatch(o -> "1".equals(o.get("organIdentity"))));
        Map<String, Object> organ = records("organs", user).get(0);
        assertEquals("宏达建筑", organ.get("organName"));
        assertEquals("赵经理", organ.get("cnName"));
        assertEquals(photo, organ.get("photo"));
        assertEquals("房建;市政", organ.get("proType"));
        assertEquals("20人以下", organ.get("compSize"));
        waitFor("the app's answer", () -> "企业升级成功".equals(toast()));
        assertEquals(MainActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals("1", user.isRegCompany);
        // The upgrade keeps the foreman flag and sets the company flag, and identity becomes "3".
        assertEquals("1", user.isRegOrgan);
        assertEquals("3", user.identity);
    }

    /** A new user through the first step screen of that kind of worker; the url of the head picture. */
    private String firstStep(int kind) {
        login(newPhone());
        // Discards the screen the login started, since the test opens the type screen itself.
        startedIntent();
        click(start(PersonTypeActivity.class), kind);
        WorkerRegister1Activity step1 = next(WorkerRegister1Activity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(step1, R.id.iv_phone);
        pick(step1, picture("me", null));
        String pic = uploaded();
        type(step1, R.id.et_name, "王师傅");
        click(step1, R.id.ll_gender);
        confirm();
        click(step1, R.id.ll_health_degree);
        confirm();
        click(step1, R.id.ll_age);
        confirm();
        click(step1, R.id.ll_nation);
        clickText(next(SelectNationActivity.class), "回族");
        click(step1, R.id.ll_native_place);
        clickText(next(SelectNativePlaceActivity.class), "江苏");
        // Nation is checked after the native place is chosen as well, so the second picker does
        // not reset the first one's value.
        assertEquals("回族", ((TextView) step1.findViewById(R.id.tv_nation)).getText().toString());
        click(step1, R.id.tv_right);
        return pic;
    }

    private static Store.User me() {
        // firstStep logs in a phone it does not return, so the user is found through the phone the
        // app saved in shared preferences.
        return server().store.byPhone(SharePreferenceUtil.getPhone(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aGeneralWorkerRegistersThroughTheStepScreensAndTheFaceCheck() {
        String pic = firstStep(R.id.tv_general_worker);
        Store.User user = me();
        WorkerRegisterGeneralActivity step2 = next(WorkerRegisterGeneralActivity.class);
        click(step2, R.id.tv_general_work_category);
        clickText(next(SelectNationActivity.class), "装修");
        click(step2, R.id.tv_general_speciality);
        clickText(next(SelectNationActivity.class), "贴砖");
        click(step2, R.id.tv_general_work_type);
        clickText(next(SelectNationActivity.class), "小工");
        click(step2, R.id.tv_general_daily_wage);
        confirm();
        click(step2, R.id.tv_general_paypal_type);
        confirm();
        click(step2, R.id.tv_general_area);
        confirm();
        click(step2, R.id.tv_general_welfare);
        clickText(popup().getContentView(), "包住");
        // The welfare popup is already open and an option has been tapped in it, so its OK is
        // tapped directly; confirm() would wait for yet another popup.
        lastPopup.getContentView().findViewById(R.id.tv_ok).performClick();
        click(step2, R.id.tv_right);
        startedIntent(); // back from the ID card to this step, then on again
        click(step2, R.id.tv_right);
        FaceRecActivity face = idCard(next(CertificationActivity.class));

        waitFor("the resume", () -> !records("resumes", user).isEmpty());
        Map<String, Object> resume = records("resumes", user).get(0);
        assertEquals("王师傅", resume.get("cnName"));
        assertEquals(pic, resume.get("pic"));
        // Nation and native place are sent as codes rather than the picked labels; resumeType "0"
        // marks a general worker and "1" a skilled one.
        assertEquals("2", resume.get("nation"));
        assertEquals("6", resume.get("origo"));
        assertEquals("0", resume.get("resumeType"));
        assertEquals("3", resume.get("hopeProType"));
        assertEquals("贴砖", resume.get("hopeProfessionalType"));
        assertEquals("小工", resume.get("qualifications"));
        assertEquals("2", resume.get("hopeWelfare"));
        assertEquals("2", user.data.get("realNameAuthStatus"));
        assertEquals(RegisterOverActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertTrue(face.isFinishing());
        assertTrue(step2.isFinishing());
        assertEquals("1", user.isRegSelf);
        // the resume names the native place and leaves the work years (none given) empty
        RecyclerView rows = start(MyResumeActivity.class).findViewById(R.id.mRecyclerView);
        waitFor("the resume", () -> row(rows, "王师傅") >= 0);
        String base = rows(rows).get(row(rows, "王师傅"));
        // base is passed as the assertion message, so a failure prints the whole resume row.
        assertTrue(base, base.contains("|江苏|") && !base.contains("null"));
    }

    @Test
    public void aForemanVerifiesTheTeamLeadersIdentity() {
        Store.User user = registered("2");
        MyAuthenticationActivity mine = start(MyAuthenticationActivity.class);
        // For a foreman the team section is shown and opens the identity screen with its team
        // fields visible.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_team).getVisibility());
        click(mine, R.id.ll_team);
        TalentsIdentityActivity team = next(TalentsIdentityActivity.class);
        assertEquals(View.VISIBLE, team.findViewById(R.id.ll_team).getVisibility());
        type(team, R.id.et_name, "李工头");
        type(team, R.id.et_team_name, "李家班");
        type(team, R.id.et_address, "南山区科技园");
        click(team, R.id.tv_right);
        // The work category is still empty here, so the submit is refused with the please-refine
        // toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information), toast());
        click(team, R.id.ll_work_category);
        SelectNationActivity category = next(SelectNationActivity.class);
        clickText(category, "房建");
        click(category, R.id.tv_right);
        click(team, R.id.tv_right);
        Intent certification = startedIntent();
        // After the category is picked, submit starts the card screen with type TalentsTeamGroup.
        assertEquals("TalentsTeamGroup", certification.getStringExtra("type"));
        FaceRecActivity face = idCard(start(CertificationActivity.class, certification));

        waitFor("the verification", () -> "2".equals(user.data.get("realNameAuthStatus")));
        assertEquals("王大力", user.data.get("realName"));
        waitFor("the face screen to close", face::isFinishing);
        assertTrue(mine.isFinishing());
    }

    @Test
    public void anUnreadableIdCardIsRefusedAndTheFaceCheckDoesNotOpen() {
        CertificationActivity card = start(CertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class).putExtra("type", "GeneralWorker"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(card, R.id.iv_positive);
        // With no text file beside this front picture, the card is refused and the name field
        // stays empty.
        pick(card, picture("blurred", null));
        waitFor("the refusal", () -> "请上传正确的身份证".equals(toast()));
        click(card, R.id.iv_opposite);
        pick(card, picture("back", ""));
        click(card, R.id.tv_next);
        // Next is refused because the front was never read, and no screen starts.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information), toast());
        assertEquals("", ((TextView) card.findViewById(R.id.et_name)).getText().toString());
        assertNoScreenStarted();
    }

    @Test
    public void theBannerPagesLinkLeadsToVerificationOrToTheVerifiedStatus() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", server().url() + "/activity").putExtra("activityType", "1");
        WebViewActivity web = start(WebViewActivity.class, page);
        // The page's JavaScript bridge is registered under the name jsObject, so the test calls
        // its methods directly instead of running page script.
        JSInterface js = (JSInterface) shadowOf((WebView) web.findViewById(R.id.mWebView)).getJavascriptInterface("jsObject");
        // Without a stored check status the link opens the card screen with type GeneralWorker.
        js.toAuthentication();
        Intent certification = startedIntent();
        assertEquals(CertificationActivity.class.getName(), certification.getComponent().getClassName());
        assertEquals("GeneralWorker", certification.getStringExtra("type"));

        // With status "2" and a stored nickname, the same call opens the verified-status screen,
        // which shows that nickname and the personal-check label.
        SharePreferenceUtil.setRealNameAuthStatus(web, "2");
        SharePreferenceUtil.setNikeNmaeAndPic(web, "王大力", "", "", "");
        js.toAuthentication();
        MyCertificaTion status = next(MyCertificaTion.class);
        assertEquals("王大力", ((TextView) status.findViewById(R.id.tv_name_info)).getText().toString());
        assertEquals("个人认证", ((TextView) status.findViewById(R.id.tv_info_status)).getText().toString());
    }

    @Test
    public void theCompanyHomesPostButtonAsksToRegisterThenToVerify() {
        String phone = newPhone();
        login(phone);
        startedIntent();
        MainActivity home = start(MainActivity.class);
        // Lets the home screen's startup work finish, so the tap below does not race it.
        quiesce();
        click(home, R.id.tv_send_project);
        // A user with no company yet gets a popup asking them to register one, and its OK opens
        // the company form and closes the popup.
        View ask = popup().getContentView();
        assertEquals("查看更多请注册企业身份", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.tv_ok_bt).performClick();
        assertEquals(EnterpriseRegisterActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertFalse(lastPopup.isShowing());

        // Both the server and the local preferences must say the company is registered before the
        // second tap shows the not-yet-verified popup instead.
        server().store.byPhone(phone).isRegCompany = "1";
        SharePreferenceUtil.setIsRegCompany(home, "1");
        click(home, R.id.tv_send_project);
        ask = popup().getContentView();
        assertEquals("企业未实名认证，暂时无法发布职位", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.tv_ok_bt).performClick();
        Intent certification = startedIntent();
        assertEquals(CertificationActivity.class.getName(), certification.getComponent().getClassName());
        assertEquals("TalentsCompany", certification.getStringExtra("type"));
    }

    @Test
    public void aSkilledWorkerRegistersThroughTheStepScreensAndTheFaceCheck() {
        // The head picture URL from the first step is not checked in this test.
        firstStep(R.id.tv_skilled_worker);
        Store.User user = me();
        WorkerRegister2Activity step2 = next(WorkerRegister2Activity.class);
        click(step2, R.id.ll_highest_education);
        confirm();
        click(step2, R.id.ll_year_of_working);
        confirm();
        click(step2, R.id.ll_proficiency);
        confirm();
        click(step2, R.id.ll_works_category);
        clickText(next(SelectNationActivity.class), "房建");
        click(step2, R.id.ll_current_type_of_work);
        clickText(next(SelectNationActivity.class), "木工");
        click(step2, R.id.tv_skill_speciality);
        clickText(next(SelectNationActivity.class), "钢筋");
        click(step2, R.id.tv_right);

        WorkerRegisterSkilledActivity step3 = next(WorkerRegisterSkilledActivity.class);
        click(step3, R.id.tv_skilled_paypal_type);
        confirm();
        click(step3, R.id.tv_clearing_form);
        confirm();
        click(step3, R.id.tv_expected_salary);
        confirm();
        click(step3, R.id.tv_skilled_welfare);
        clickText(popup().getContentView(), "包吃");
        lastPopup.getContentView().findViewById(R.id.tv_ok).performClick();
        click(step3, R.id.tv_right);
        idCard(next(CertificationActivity.class));

        waitFor("the resume", () -> !records("resumes", user).isEmpty());
        Map<String, Object> resume = records("resumes", user).get(0);
        assertEquals("1", resume.get("resumeType"));
        // Step-two picks are stored as codes (proType, qualification, professionalType), while the
        // current work type is kept as its label.
        assertEquals("1", resume.get("proType"));
        assertEquals("木工", resume.get("currPosition"));
        assertEquals("1", resume.get("qualification"));
        assertEquals("2", resume.get("professionalType"));
        assertEquals("1", resume.get("hopeProType"));
        assertEquals("木工", resume.get("qualifications"));
        assertEquals("日薪", resume.get("calcuType"));
        assertEquals("1", resume.get("hopeSalaryRange"));
        // With valuationType "0", hopePriceRange stays unset, and the expected salary is stored in
        // hopeSalaryRange.
        assertEquals("0", resume.get("valuationType"));
        assertNull(resume.get("hopePriceRange"));
        assertEquals(RegisterOverActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals("1", user.isRegSelf);
    }
}
