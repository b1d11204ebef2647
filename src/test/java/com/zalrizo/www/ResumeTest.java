/*
 * Robolectric tests that drive the worker's resume screens against an in-process server store, all
 * on a 4000dp-high screen. The static helpers seed users and records straight into server().store
 * tables, log in through the app, and then act on screens the way a user would: typing, clicking,
 * confirming popups and dialogs, picking entries on picker screens and posting upload events.
 * After each action the tests wait until the store rows and the visible texts show the result.
 * Popup and dialog helpers rely on Robolectric's "latest popup" and "latest dialog" records, so
 * each one captures the current popup before clicking. myResume() only works after worker() has
 * seeded the name it waits for.
 */
package com.zalrizo.www;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.Kwork.EditCerActivity;
import com.zalrizo.www.Activity.Kwork.EditCerListActivity;
import com.zalrizo.www.Activity.Kwork.EditEduActivity;
import com.zalrizo.www.Activity.Kwork.EditEduListActivity;
import com.zalrizo.www.Activity.Kwork.EditHopeActivity;
import com.zalrizo.www.Activity.Kwork.EditHopeListActivity;
import com.zalrizo.www.Activity.Kwork.EditMyActivity;
import com.zalrizo.www.Activity.Kwork.EditOneActivity;
import com.zalrizo.www.Activity.Kwork.EditProDutyActivity;
import com.zalrizo.www.Activity.Kwork.EditProjectActivity;
import com.zalrizo.www.Activity.Kwork.EditProjectListActivity;
import com.zalrizo.www.Activity.Kwork.EditSkillActivity;
import com.zalrizo.www.Activity.Kwork.EditSkillListActivity;
import com.zalrizo.www.Activity.Kwork.EditWorkActivity;
import com.zalrizo.www.Activity.Kwork.EditWorkListActivity;
import com.zalrizo.www.Activity.Kwork.MyEnterpriseResumePreviewActivity;
import com.zalrizo.www.Activity.Kwork.MyResumeActivity;
import com.zalrizo.www.Activity.Kwork.MyResumePreviewActivity;
import com.zalrizo.www.Activity.Kwork.MyResumePreviewGroupActivity;
import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Utils.ParamAesUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The worker's resume: every part shown, each part added, changed and deleted, the previews, the phone by SMS. */
@Config(qualifiers = "h4000dp")
public class ResumeTest extends AppTest {

    // ---- what the tests share (CompanyProfileTest too) ----

    /** A registered worker with the resume registration made, logged in through the app. */
    static Store.User worker(String phone) {
        // Creates the user with the three flags as strings and adds the resume row before logging
        // in, so the first screen the app loads already finds a resume. startedIntent() follows
        // login here and in every other login in this file.
        Store.User u = server().store.newUser(phone);
        u.isRegSelf = "1";
        u.isResume = "1";
        u.identity = "1";
        resume(u, "张三", phone);
        login(phone);
        startedIntent();
        return u;
    }

    /** The resume registration makes (fields as PersonRegisterActivity sends them, with keys of the dictionary). */
    static Map<String, Object> resume(Store.User u, String name, String phone) {
        // Builds the row from alternating key/value pairs. The phone is stored only as
        // ParamAesUtil.encryptPhone output, so later checks decrypt it rather than compare it
        // directly. The other values are dictionary keys: the first test expects sex "1" to be
        // shown as "男".
        Map<String, Object> r = record("user_no", u.no, "cnName", name, "connNo", ParamAesUtil.encryptPhone(phone),
                "age", "2", "sex", "1", "nation", "1", "origo", "广东", "health", "1", "maxEdu", "3", "workYear", "3", "city", "深圳市",
                "qualifications", "木工", "talentType", "work_type_1", "hopeWorkArea", "广东省,深圳市", "hopeSalaryRange", "2");
        // The record gets both "user_no" and "userNo". mine() filters on "userNo", so dropping
        // that key would hide the resume from every lookup in these tests.
        r.put("no", server().store.newNo("R"));
        r.put("userNo", u.no);
        server().store.table("resumes").add(r);
        return r;
    }

    /**
     * Reads kv as key, value, key, value. For example, record("a", "1", "b", "2") gives {a=1, b=2}
     * in that order. A repeated key keeps its last value, and an odd count fails at kv[i + 1].
     */
    static Map<String, Object> record(String... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A record of a part, kept as the app sends it, with its number (under the key the app reads it by) and owner. */
    static Map<String, Object> part(String table, Store.User u, String... kv) {
        Map<String, Object> m = record(kv);
        // Picks the key the app reads the number by. organExpectItems rows get "itemNo",
        // organBaseItems rows get "baseNo", and every other table, such as userEdu, gets "no". The
        // value always comes from newNo("T").
        m.put(table.equals("organExpectItems") ? "itemNo" : table.equals("organBaseItems") ? "baseNo" : "no",
                server().store.newNo("T"));
        m.put("userNo", u.no);
        server().store.table(table).add(m);
        return m;
    }

    /**
     * Scans the whole table and keeps rows whose "userNo" equals the user's number, in table
     * order, so get(0) is the user's first record. Calling equals on u.no means rows without a
     * "userNo" are simply skipped.
     */
    static List<Map<String, Object>> mine(String table, Store.User u) {
        List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Map<String, Object> r : server().store.table(table)) {
            if (u.no.equals(r.get("userNo"))) {
                list.add(r);
            }
        }
        return list;
    }

    /** The shown TextView whose text holds text; null if none. */
    static TextView text(Activity screen, String text) {
        // Searches depth-first from the decor view and returns the first match in child order. The
        // match uses contains, so "深圳市" also finds a view showing "广东省,深圳市".
        return find(screen.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        // isShown() is false when the view or any ancestor is not visible, so a hidden section
        // never counts as showing its text.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static void waitShows(Activity screen, String text) {
        // Fails with a message naming the quoted text and the screen class if the text never
        // appears.
        waitFor("\"" + text + "\" on " + screen.getClass().getSimpleName(), () -> text(screen, text) != null);
    }

    /** Waits for a new popup, then confirms it (tv_ok) as it stands. */
    static void confirmPopup(PopupWindow before) {
        // getLatestPopupWindow keeps returning the last popup even after it closes. Comparing
        // against the popup held before the click makes sure the one confirmed is the popup this
        // click opened.
        waitFor("a popup", () -> latestPopup() != before && latestPopup().isShowing());
        // Clicks tv_ok without touching any wheel, so the popup's preselected entry is the value
        // taken.
        latestPopup().getContentView().findViewById(R.id.tv_ok).performClick();
        // Waiting for the close lets the screen's field receive the chosen value before the caller
        // reads it.
        waitFor("the popup to close", () -> !latestPopup().isShowing());
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the popup of the view and confirms its first (or current) choice. */
    static void pick(Activity screen, int id) {
        // Captured before the click, because confirmPopup tells the new popup apart from this one.
        PopupWindow before = latestPopup();
        click(screen, id);
        confirmPopup(before);
    }

    /** Confirms the delete dialog of an edit screen. */
    static void confirmDelete(Activity screen) {
        click(screen, R.id.tv_delete);
        // Read right after the click, so it is the dialog that tv_delete opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okButton).performClick();
    }

    /** Clicks row i of the screen's list (R.id.mRecyclerView). */
    static void clickRow(Activity screen, int i) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // getChildAt indexes only rows that are laid out, so i counts shown rows from the top, and
        // the wait lasts until the list has more than i of them.
        waitFor("row " + i, () -> list.getChildCount() > i);
        list.getChildAt(i).performClick();
    }

    static String refine() {
        // The toast text every edit screen in these tests shows for missing input.
        return RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information);
    }

    /** Taps the shown text (the clickable view holding it), e.g. an entry of a picker screen. */
    static void tap(Activity screen, String shown) {
        waitShows(screen, shown);
        View v = text(screen, shown);
        // Climbs from the matching TextView to the nearest ancestor with a click listener, because
        // picker entries often put their text inside a clickable row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs the work the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker screen the view starts and picks the shown entry there. */
    static void select(Activity screen, int id, String shown) {
        click(screen, id);
        Activity picker = next(SelectNationActivity.class);
        tap(picker, shown);
        // The picker finishes itself after a pick, and the wait for that also lets the chosen
        // value reach the calling screen.
        waitFor("the picker to close", picker::isFinishing);
    }

    /** Turns a wheel of the showing popup by rows, tapping the row as a finger would, and lets it settle frame by frame. */
    static void turn(int wheelId, int rows) {
        View wheel = latestPopup().getContentView().findViewById(wheelId);
        // Touches one row height, taken as 40 dp, per row below the wheel's centre. For example,
        // with a height of 200 px, density 2 and rows 1, y = 100 + 80 = 180.
        float y = wheel.getHeight() / 2f + rows * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Both events land at the same point with a 10 ms gap, so the wheel receives a tap rather
        // than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, y, 0));
        View root = wheel.getRootView();
        // One bitmap is reused for every frame, because only the act of drawing matters here.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Twenty steps of 20 ms cover 400 ms. The root is drawn after each step, so the wheel gets
        // a frame at every clock step while it settles.
        for (int i = 0; i < 20; i++) {
            advance(Duration.ofMillis(20));
            root.draw(new Canvas(frame));
        }
    }

    /** A picture on the device, as the picture chooser hands it back. */
    static Intent picture() {
        // The nanoTime suffix keeps each call's file distinct in the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×40 PNG is enough for the screen to load and upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure becomes unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
        // The chooser's result carries only the file URI as its data.
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Taps the picture view, lets the chooser open and hands the picture back to the screen. */
    static void choosePicture(Activity screen, int id) {
        // Granted before the tap, so the tap leads straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, id);
        // Asserting ACTION_GET_CONTENT confirms that the tap opened the chooser before the picture
        // is handed back through receiveResult.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, picture());
        // The screen is expected to send the picture to /file/upload, and server().received
        // records each request with its path.
        waitFor("the upload request", () -> server().received.stream().anyMatch(r -> r.path.equals("/file/upload")));
        // Lets the screen's remaining work finish before the caller goes on.
        AppTests.quiesce();
    }

    /**
     * What the OSS upload hands the screen once the object is stored (ScreenUtils.setOSSDate posts
     * the object's URL under the folder name).
     */
    static String uploaded(String folder) {
        // The URL is built under the test server as /zalrizo/ plus the folder plus a nanoTime
        // suffix, so it always starts with "http" and is unique per call. Callers pass the folder
        // with its trailing slash, such as "SkillImage/".
        String url = server().url() + "/zalrizo/" + folder + System.nanoTime() + ".jpeg";
        MyEventBus event = new MyEventBus();
        // Subscribers tell events apart by this type, so the folder string must match what the
        // screen expects, for example "HeadImage/" or "SkillImage/".
        event.setType(folder);
        event.setUrl(url);
        EventBus.getDefault().post(event);
        // Runs main-thread subscribers before the URL is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return url;
    }

    static MyResumeActivity myResume() {
        MyResumeActivity screen = start(MyResumeActivity.class);
        // Waits for "张三", the name worker() seeds, so this helper only works after worker() or
        // resume() has been called with that name.
        waitFor("the resume", () -> text(screen, "张三") != null);
        return screen;
    }

    // ---- the jobs ----

    @Test
    public void theResumeShowsEveryPartAndThePreviewShowsItWithTheNumberHidden() {
        // One record is seeded in each part table, tied to the resume's number, and the screen
        // must then show every part. The dictionary codes appear as texts, so hopeSalaryRange "2"
        // is expected to show as "200-300元".
        String phone = newPhone();
        Store.User u = worker(phone);
        String resumeNo = (String) mine("resumes", u).get(0).get("no");
        part("userHopeJob", u, "talentType", "0", "qualification", "小工", "hopeSalaryRange", "2", "hopeWorkArea", "广东省,深圳市,南山区");
        part("userWork", u, "resumeNo", resumeNo, "companyName", "宏达建筑", "enginType", "房建", "startTime", "2015-3", "endTime", "2018-6", "jobContent", "砌墙", "position", "瓦工");
        part("userEdu", u, "resumeNo", resumeNo, "schoolName", "红星中学", "profession", "普通", "startTime", "2008-9", "endTime", "2011-7", "qualification", "3");
        part("userQualifications", u, "resumeNo", resumeNo, "qualificationName", "焊工证", "qualificationGrade", "2", "qualificationUrl", "http://127.0.0.1/c.jpeg");
        part("userProject", u, "resumeNo", resumeNo, "projectName", "滨海大厦", "role", "带班", "startTime", "2019-1", "endTime", "2020-1", "dutyDesc", "安排工人");
        part("userSkill", u, "resumeNo", resumeNo, "skillName", "砌砖", "grade", "3");

        MyResumeActivity screen = myResume();
        for (String shown : new String[]{phone, "26-35岁", "男", "汉族", "初中", "深圳市", "小工", "200-300元", "南山区",
                "宏达建筑", "2015-3~2018-6", "红星中学", "焊工证", "中级", "滨海大厦", "带班", "砌砖", "熟练"}) {
            assertNotNull(shown, text(screen, shown));
        }
        // With a certificate already present, the add-certificate link tv_book is gone. The
        // certificate test shows it visible when there is none.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_book).getVisibility());

        click(screen, R.id.tv_right);
        MyResumePreviewActivity preview = next(MyResumePreviewActivity.class);
        waitShows(preview, "滨海大厦");
        // The masked phone keeps the first three digits and everything from index 7 on. For
        // example, 13800001234 becomes "138****1234".
        for (String shown : new String[]{"张三", phone.substring(0, 3) + "****" + phone.substring(7), "小工",
                "宏达建筑", "红星中学", "焊工证", "砌砖"}) {
            assertNotNull(shown, text(preview, shown));
        }
        // The full number must not be shown anywhere, and the edit and add controls must not be
        // shown in the preview.
        assertNull(text(preview, phone));
        assertFalse(preview.findViewById(R.id.tv_two_editor).isShown());
        assertFalse(preview.findViewById(R.id.ll_edu_add).isShown());
    }

    /**
     * An education entry goes through add, change and delete, with the store and both the resume
     * and the list screen checked after each step.
     */
    @Test
    public void educationIsAddedFromTheResumeChangedAndDeletedInItsList() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        click(resume, R.id.ll_edu_add);
        EditEduActivity add = next(EditEduActivity.class);
        type(add, R.id.et_school_name, "红星中学");
        type(add, R.id.et_speciality, "建筑");
        pick(add, R.id.tv_start_time);
        pick(add, R.id.tv_end_time);
        // tv_position is the qualification picker. Its first choice is saved as "1", and the
        // change screen later shows it as "不限".
        pick(add, R.id.tv_position);
        click(add, R.id.tv_right);
        waitFor("the education", add::isFinishing);
        Map<String, Object> edu = mine("userEdu", u).get(0);
        assertEquals("红星中学", edu.get("schoolName"));
        assertEquals("1", edu.get("qualification"));
        // The new entry must carry the number of the user's resume.
        assertEquals(mine("resumes", u).get(0).get("no"), edu.get("resumeNo"));
        waitShows(resume, "红星中学");

        click(resume, R.id.tv_five_editor);
        EditEduListActivity list = next(EditEduListActivity.class);
        waitShows(list, "红星中学");
        clickRow(list, 0);
        EditEduActivity change = next(EditEduActivity.class);
        assertEquals("不限", ((TextView) change.findViewById(R.id.tv_position)).getText().toString());
        type(change, R.id.et_school_name, "建工学校");
        click(change, R.id.tv_right);
        waitFor("the change", change::isFinishing);
        assertEquals("建工学校", mine("userEdu", u).get(0).get("schoolName"));
        waitShows(list, "建工学校");
        waitShows(resume, "建工学校");

        // The list stays open after the change, so row 0 is the edited entry again.
        clickRow(list, 0);
        EditEduActivity delete = next(EditEduActivity.class);
        confirmDelete(delete);
        waitFor("the delete", delete::isFinishing);
        assertTrue(mine("userEdu", u).isEmpty());
        waitFor("the resume without it", () -> text(resume, "建工学校") == null);
        // Deleting the only entry leaves the list showing its no-data view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.view_no_data).getVisibility());
    }

    /**
     * Changes the name, phone and sex, then checks the store, the IM profile and a freshly started
     * resume screen.
     */
    @Test
    public void basicDataIsChangedWithThePhoneKeptEncrypted() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        click(resume, R.id.tv_two_editor);
        EditOneActivity edit = next(EditOneActivity.class);
        // The edit screen shows the phone in plain digits even though the store holds it
        // encrypted.
        assertEquals(u.phone, ((TextView) edit.findViewById(R.id.et_telephone)).getText().toString());
        assertEquals("男", ((TextView) edit.findViewById(R.id.tv_sex)).getText().toString());
        type(edit, R.id.et_name, "李四");
        type(edit, R.id.et_telephone, "13900001111");
        PopupWindow before = latestPopup();
        click(edit, R.id.tv_sex);
        waitFor("the sex popup", () -> latestPopup() != before);
        // The sex wheel starts on "男", and one row down gives "女", which is saved as "2".
        turn(R.id.wheelview, 1);
        confirmPopup(before);
        assertEquals("女", ((TextView) edit.findViewById(R.id.tv_sex)).getText().toString());
        click(edit, R.id.tv_right);
        waitFor("the save", edit::isFinishing);

        Map<String, Object> saved = mine("resumes", u).get(0);
        assertEquals("李四", saved.get("cnName"));
        assertEquals("2", saved.get("sex"));
        // The new number must be stored only encrypted, yet it must still decrypt to the typed
        // digits.
        assertFalse(saved.get("connNo").toString().contains("13900001111"));
        assertEquals("13900001111", ParamAesUtil.decryptPhone((String) saved.get("connNo")));
        // A name change also renames the server user and the chat nickname.
        assertEquals("李四", u.nickname);
        assertEquals("李四", EaseUserDataUtils.getInstance().getMyNickName());
        waitShows(resume, "李四");
        assertNotNull(text(resume, "13900001111"));
        // A new screen instance reloads from the server, which proves the change was saved there
        // and was not only shown locally.
        resume.finish();
        MyResumeActivity again = start(MyResumeActivity.class);
        waitShows(again, "李四");
        assertNotNull(text(again, "女"));
    }

    /**
     * Neither refusal may send /userBase/update: sent() is counted before and after, and both
     * counts must be equal.
     */
    @Test
    public void basicDataRefusesAnEmptyNameAndAWrongPhone() {
        worker(newPhone());
        int before = sent("/userBase/update");
        MyResumeActivity resume = myResume();
        click(resume, R.id.tv_two_editor);
        EditOneActivity edit = next(EditOneActivity.class);
        // A name of a single space is refused like an empty one.
        type(edit, R.id.et_name, " ");
        click(edit, R.id.tv_right);
        assertEquals(refine(), toast());
        type(edit, R.id.et_name, "李四");
        // Five digits are refused with the phone toast, and the screen stays open.
        type(edit, R.id.et_telephone, "12345");
        click(edit, R.id.tv_right);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_telephone), toast());
        assertFalse(edit.isFinishing());
        assertEquals(before, sent("/userBase/update"));
    }

    /**
     * A description of only spaces is refused, and a real one is saved as descContent and shown on
     * the resume.
     */
    @Test
    public void theSelfDescriptionIsSavedAndABlankOneRefused() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        click(resume, R.id.tv_my_editor);
        EditMyActivity edit = next(EditMyActivity.class);
        type(edit, R.id.et_content, "  ");
        click(edit, R.id.tv_right);
        assertEquals(refine(), toast());
        type(edit, R.id.et_content, "吃苦耐劳，手艺好");
        click(edit, R.id.tv_right);
        waitFor("the save", edit::isFinishing);
        assertEquals("吃苦耐劳，手艺好", mine("resumes", u).get(0).get("descContent"));
        waitShows(resume, "吃苦耐劳，手艺好");
    }

    @Test
    public void workIsAddedWithItsCategoryAndChangedInItsList() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        click(resume, R.id.ll_work_add);
        EditWorkActivity add = next(EditWorkActivity.class);
        type(add, R.id.et_company_name, "宏达建筑");
        // The category comes from the picker screen and is saved as enginType. The saved record
        // must have no proffArea key at all.
        select(add, R.id.tv_work_category, "市政");
        type(add, R.id.et_position, "瓦工");
        pick(add, R.id.tv_start_time);
        pick(add, R.id.tv_end_time);
        type(add, R.id.et_content, "砌墙抹灰");
        click(add, R.id.tv_right);
        waitFor("the work", add::isFinishing);
        Map<String, Object> work = mine("userWork", u).get(0);
        assertEquals("市政", work.get("enginType"));
        assertFalse(work.containsKey("proffArea"));
        waitShows(resume, "宏达建筑");

        click(resume, R.id.tv_four_editor);
        EditWorkListActivity list = next(EditWorkListActivity.class);
        clickRow(list, 0);
        EditWorkActivity change = next(EditWorkActivity.class);
        // The change screen opens with the saved position filled in.
        assertEquals("瓦工", ((TextView) change.findViewById(R.id.et_position)).getText().toString());
        type(change, R.id.et_company_name, "城建集团");
        click(change, R.id.tv_right);
        waitFor("the change", change::isFinishing);
        assertEquals("城建集团", mine("userWork", u).get(0).get("companyName"));
        waitShows(list, "城建集团");
        waitShows(resume, "城建集团");
    }

    /**
     * The duty screen refuses empty text. When it has text, it finishes at once and hands the text
     * back to the project screen, which saves it as the project's role.
     */
    @Test
    public void aProjectTakesItsDutyFromTheDutyScreenAndIsDeleted() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        click(resume, R.id.ll_project_add);
        EditProjectActivity add = next(EditProjectActivity.class);
        type(add, R.id.et_pro_name, "滨海大厦");
        click(add, R.id.tv_duty);
        EditProDutyActivity duty = next(EditProDutyActivity.class);
        click(duty, R.id.tv_right);
        assertEquals(refine(), toast());
        type(duty, R.id.et_content, "带班组织施工");
        click(duty, R.id.tv_right);
        // No wait is needed here: the screen finishes in the same click.
        assertTrue(duty.isFinishing());
        assertEquals("带班组织施工", ((TextView) add.findViewById(R.id.tv_duty)).getText().toString());
        pick(add, R.id.tv_start_time);
        pick(add, R.id.tv_end_time);
        type(add, R.id.et_content, "三十层住宅");
        click(add, R.id.tv_right);
        waitFor("the project", add::isFinishing);
        assertEquals("带班组织施工", mine("userProject", u).get(0).get("role"));
        waitShows(resume, "带班组织施工");

        click(resume, R.id.tv_project_editor);
        EditProjectListActivity list = next(EditProjectListActivity.class);
        clickRow(list, 0);
        EditProjectActivity delete = next(EditProjectActivity.class);
        confirmDelete(delete);
        waitFor("the delete", delete::isFinishing);
        assertTrue(mine("userProject", u).isEmpty());
        waitFor("the resume without it", () -> text(resume, "滨海大厦") == null);
    }

    /**
     * The first grade choice is saved as "1", and the skill list shows it as "不限".
     */
    @Test
    public void aSkillIsAddedWithItsGradeAndChanged() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        click(resume, R.id.ll_skill_add);
        EditSkillActivity add = next(EditSkillActivity.class);
        type(add, R.id.et_skill_name, "砌砖");
        pick(add, R.id.tv_grade);
        click(add, R.id.tv_right);
        waitFor("the skill", add::isFinishing);
        assertEquals("1", mine("userSkill", u).get(0).get("grade"));
        waitShows(resume, "砌砖");

        click(resume, R.id.tv_skills_editor);
        EditSkillListActivity list = next(EditSkillListActivity.class);
        waitShows(list, "不限");
        clickRow(list, 0);
        EditSkillActivity change = next(EditSkillActivity.class);
        type(change, R.id.et_skill_name, "贴砖");
        click(change, R.id.tv_right);
        waitFor("the change", change::isFinishing);
        assertEquals("贴砖", mine("userSkill", u).get(0).get("skillName"));
        waitShows(resume, "贴砖");
    }

    /**
     * A certificate without a picture is refused. After choosing a picture and posting the upload
     * event, it saves with the uploaded URL, and grade "1" is shown as "初级".
     */
    @Test
    public void aCertificateNeedsItsPictureAndShowsWithItsGrade() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        assertEquals(View.VISIBLE, resume.findViewById(R.id.tv_book).getVisibility());
        click(resume, R.id.tv_book);
        EditCerActivity add = next(EditCerActivity.class);
        type(add, R.id.et_cer_name, "焊工证");
        pick(add, R.id.tv_grade);
        click(add, R.id.tv_right);
        assertEquals(refine(), toast());
        assertFalse(add.isFinishing());

        choosePicture(add, R.id.iv_update);
        // The upload event supplies the URL the save request sends. Without it, the second click
        // would be refused just as the first one was.
        uploaded("SkillImage/");
        click(add, R.id.tv_right);
        waitFor("the certificate", add::isFinishing);
        Map<String, Object> cer = mine("userQualifications", u).get(0);
        assertEquals("1", cer.get("qualificationGrade"));
        assertTrue(cer.get("qualificationUrl").toString().startsWith("http"));
        waitShows(resume, "焊工证");

        click(resume, R.id.tv_six_editor);
        EditCerListActivity list = next(EditCerListActivity.class);
        waitShows(list, "初级");
    }

    /**
     * A general-worker hope is built from picker screens and popups, and the welfare popup allows
     * more than one choice.
     */
    @Test
    public void aHopeIsPickedPieceByPieceAndDeleted() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        click(resume, R.id.ll_hope_add);
        EditHopeActivity add = next(EditHopeActivity.class);
        // Clicking tv_type switches it to the general-worker form, whose fields the rest of this
        // test fills in.
        click(add, R.id.tv_type);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.general_worker),
                ((TextView) add.findViewById(R.id.tv_type)).getText().toString());
        select(add, R.id.tv_general_work_category, "房建");
        select(add, R.id.tv_general_work_type, "搬运工");
        pick(add, R.id.tv_general_daily_wage);
        pick(add, R.id.tv_general_paypal_type);
        PopupWindow before = latestPopup();
        click(add, R.id.tv_general_welfare);
        waitFor("the welfare popup", () -> latestPopup() != before);
        RecyclerView welfare = latestPopup().getContentView().findViewById(R.id.mRecyclerView);
        // More than one welfare row has to be laid out before the first two are tapped.
        waitFor("the welfare", () -> welfare.getChildCount() > 1);
        welfare.getChildAt(0).performClick();
        advance(Duration.ofMillis(50));
        welfare.getChildAt(1).performClick();
        confirmPopup(before);
        // The two choices are joined with ";" as shown text ("包吃;包住") and saved as codes ("1;2").
        assertEquals("包吃;包住", ((TextView) add.findViewById(R.id.tv_general_welfare)).getText().toString());
        pick(add, R.id.tv_general_area);
        click(add, R.id.tv_right);
        waitFor("the hope", add::isFinishing);
        Map<String, Object> hope = mine("userHopeJob", u).get(0);
        assertEquals("0", hope.get("talentType"));
        assertEquals("搬运工", hope.get("qualification"));
        assertEquals("1;2", hope.get("hopeWelfare"));
        assertEquals("广东省,深圳市,南山区", hope.get("hopeWorkArea"));
        waitShows(resume, "南山区");

        click(resume, R.id.tv_three_editor);
        EditHopeListActivity list = next(EditHopeListActivity.class);
        // The first daily-wage choice appears in the list as "100-200元".
        waitShows(list, "100-200元");
        clickRow(list, 0);
        EditHopeActivity shown = next(EditHopeActivity.class);
        // The opened entry restores both the welfare choices and the work type that were saved.
        assertEquals("包吃;包住", ((TextView) shown.findViewById(R.id.tv_general_welfare)).getText().toString());
        assertEquals("搬运工", ((TextView) shown.findViewById(R.id.tv_general_work_type)).getText().toString());
        confirmDelete(shown);
        waitFor("the delete", shown::isFinishing);
        assertTrue(mine("userHopeJob", u).isEmpty());
        waitFor("the list without it", () -> text(list, "100-200元") == null);
        waitFor("the resume without it", () -> text(resume, "南山区") == null);
    }

    /**
     * Each edit screen is started directly in add mode ("type" "1") with the resume number. An
     * immediate save must be refused with the refine toast, and no /user…/add or /user…/update
     * request may be sent.
     */
    @Test
    public void editScreensRefuseEmptyFields() {
        Store.User u = worker(newPhone());
        String resumeNo = (String) mine("resumes", u).get(0).get("no");
        int before = server().received.size();
        Class<?>[] screens = {EditWorkActivity.class, EditEduActivity.class, EditProjectActivity.class,
                EditSkillActivity.class, EditCerActivity.class, EditHopeActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Class<Activity> c = (Class<Activity>) screen;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("type", "1").putExtra("resumeNo", resumeNo);
            Activity edit = start(c, intent);
            click(edit, R.id.tv_right);
            assertEquals(screen.getSimpleName(), refine(), toast());
            assertFalse(edit.isFinishing());
        }
        // Only requests sent after this test's setup are checked, and the regex matches paths such
        // as /userWork/add or /userEdu/update.
        assertTrue(server().received.stream().skip(before)
                .noneMatch(r -> r.path.matches("/user\\w+/(add|update)")));
    }

    /**
     * Posting a head-picture upload event while the resume is open updates the resume's pic, the
     * chat avatar and the user's headpic.
     */
    @Test
    public void theHeadPictureUploadedGoesToTheResumeAndTheChatAvatar() {
        Store.User u = worker(newPhone());
        MyResumeActivity resume = myResume();
        String url = uploaded("HeadImage/");
        waitFor("the picture saved", () -> url.equals(mine("resumes", u).get(0).get("pic")));
        waitFor("the avatar", () -> url.equals(EaseUserDataUtils.getInstance().getMyAvatar()));
        assertEquals(url, u.headpic);
    }

    @Test
    public void aUserWithoutAResumeGetsTheServersMessage() {
        // The user has no resume row, so the screen shows the server's refusal toast and never
        // sets a list adapter.
        String phone = newPhone();
        Store.User u = server().store.newUser(phone);
        u.isRegSelf = "1";
        u.identity = "1";
        login(phone);
        startedIntent();
        MyResumeActivity screen = start(MyResumeActivity.class);
        waitFor("the refusal", () -> "该用户还没有简历".equals(toast()));
        assertNull(((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getAdapter());
    }

    /** A company (logged in and in IM) looking at a worker's resume, as the talent lists open it. */
    private static MyResumePreviewActivity companyViews(Store.User worker) {
        // Sets up a company user with an organ row, then logs it in to both the app and IM; the IM
        // callbacks do nothing. The preview is opened in company mode ("type" "2"), with the
        // worker's number, a chat id, a job tag and a list position, and the helper waits for the
        // "工人信息" heading.
        String phone = newPhone();
        Store.User company = server().store.newUser(phone);
        company.isRegCompany = "1";
        company.isAuthCompany = "2";
        company.identity = "3";
        // The IM account is "hx" followed by the lower-cased user number.
        company.acct = "hx" + company.no.toLowerCase();
        Map<String, Object> organ = record("user_no", company.no, "organIdentity", "1", "organName", "城建集团", "cnName", "赵经理", "telphone", phone);
        organ.put("no", server().store.newNo("O"));
        organ.put("userNo", company.no);
        server().store.table("organs").add(organ);
        login(phone);
        startedIntent();
        EMClient.getInstance().login(company.acct, "pw", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyResumePreviewActivity.class)
                .putExtra("type", "2").putExtra("userNo", worker.no).putExtra("huanxinId", "hx-worker")
                .putExtra("tagJobStr", "木工").putExtra("position", 3);
        MyResumePreviewActivity preview = start(MyResumePreviewActivity.class, intent);
        waitShows(preview, "工人信息");
        return preview;
    }

    /**
     * The worker is seeded but never logged in, so the token saved on the device belongs to the
     * company. byToken uses it to find the company user.
     */
    @Test
    public void aCompanyGetsTheWorkersNumberBySmsAndTheWorkerAMessage() {
        String workerPhone = newPhone();
        Store.User w = server().store.newUser(workerPhone);
        resume(w, "王五", workerPhone);
        MyResumePreviewActivity preview = companyViews(w);
        Store.User company = server().store.byToken(SharePreferenceUtil.getToken(RuntimeEnvironment.getApplication()));
        waitShows(preview, "王五");
        // The company first sees the number hidden, and the bottom bar with the contact action is
        // visible.
        assertNull(text(preview, workerPhone));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ll_bottom).getVisibility());
        int before = server().store.table("smsSent").size();
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // Only direct children of the layout root with the id tv_telephone are clicked.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tv_telephone) {
                root.getChildAt(i).performClick();
            }
        }
        // The SMS goes to the company's own phone and carries the worker's name and number.
        // Meanwhile the worker's chat gets a message naming the company and the job tag.
        waitFor("the SMS", () -> server().store.table("smsSent").size() == before + 1);
        Map<String, Object> sms = server().store.table("smsSent").get(before);
        assertEquals(company.phone, sms.get("phone"));
        assertTrue(sms.get("content").toString().contains("王五的联系电话：" + workerPhone));
        List<EMMessage> chat = EMClient.getInstance().chatManager().getConversation("hx-worker").getAllMessages();
        assertTrue(chat.get(chat.size() - 1).getText().contains("城建集团看了您的简历，正在招聘木工"));
    }

    /**
     * A foreman's team is seen through three previews: the worker preview, the team preview with
     * its size, wage, place, head and masked phone, and the group resume preview.
     */
    @Test
    public void aTeamsPreviewsShowItsHopeItsHeadAndItsResume() {
        String foremanPhone = newPhone();
        Store.User f = server().store.newUser(foremanPhone);
        f.isRegOrgan = "1";
        Map<String, Object> team = record("user_no", f.no, "user_type", "0", "organIdentity", "0", "cnName", "王班长",
                "telphone", foremanPhone, "qualifications", "木工", "hopeSalaryRange", "3", "connAdress", "广东省,深圳市,福田区",
                "organUserNums", "8", "adress", "福田区八卦岭");
        team.put("no", server().store.newNo("O"));
        team.put("userNo", f.no);
        server().store.table("organs").add(team);
        // companyViews logs a company in and opens a worker preview. That screen is then finished,
        // and only the login it performed is used afterwards.
        MyResumePreviewActivity workerPreview = companyViews(f);
        workerPreview.finish();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyEnterpriseResumePreviewActivity.class)
                .putExtra("type", "2").putExtra("userNo", f.no).putExtra("huanxinId", "hx-f").putExtra("tagJobStr", "木工");
        MyEnterpriseResumePreviewActivity teamPreview = start(MyEnterpriseResumePreviewActivity.class, intent);
        waitShows(teamPreview, "班组人数:8");
        // hopeSalaryRange "3" is expected to show as "300-400元". connAdress "广东省,深圳市,福田区" is shown
        // without the province as "深圳市福田区".
        assertNotNull(text(teamPreview, "期望日均日薪: 300-400元"));
        assertNotNull(text(teamPreview, "期望地点:深圳市福田区"));
        assertNotNull(text(teamPreview, "包工头:王班长"));
        assertNotNull(text(teamPreview, "联系方式:" + foremanPhone.substring(0, 3) + "****" + foremanPhone.substring(7)));

        intent = new Intent(RuntimeEnvironment.getApplication(), MyResumePreviewGroupActivity.class)
                .putExtra("type", "2").putExtra("userNo", f.no).putExtra("tagJobStr", "木工");
        MyResumePreviewGroupActivity groupPreview = start(MyResumePreviewGroupActivity.class, intent);
        waitShows(groupPreview, "王班长");
        assertNotNull(text(groupPreview, "深圳市"));
    }
}
