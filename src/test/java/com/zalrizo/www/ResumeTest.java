package com.zalrizo.www;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrizo.www.Activity.Kwork.EditEduActivity;
import com.zalrizo.www.Activity.Kwork.EditEduListActivity;
import com.zalrizo.www.Activity.Kwork.MyResumeActivity;
import com.zalrizo.www.Activity.Kwork.MyResumePreviewActivity;
import com.zalrizo.www.Utils.ParamAesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        Map<String, Object> r = record("user_no", u.no, "cnName", name, "connNo", ParamAesUtil.encryptPhone(phone),
                "age", "2", "sex", "1", "nation", "1", "health", "1", "maxEdu", "3", "workYear", "3", "city", "深圳市",
                "qualifications", "木工", "talentType", "work_type_1", "hopeWorkArea", "广东省,深圳市", "hopeSalaryRange", "2");
        r.put("no", server().store.newNo("R"));
        r.put("userNo", u.no);
        server().store.table("resumes").add(r);
        return r;
    }

    static Map<String, Object> record(String... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A record of a part, kept as the app sends it, with its number and owner. */
    static Map<String, Object> part(String table, Store.User u, String... kv) {
        Map<String, Object> m = record(kv);
        m.put("no", server().store.newNo("T"));
        m.put("userNo", u.no);
        server().store.table(table).add(m);
        return m;
    }

    static List<Map<String, Object>> mine(String table, Store.User u) {
        List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Map<String, Object> r : server().store.table(table)) {
            if (u.no.equals(r.get("userNo"))) {
                list.add(r);
            }
        }
        return list;
    }

    /** The shown TextView whose text is (or, with contains, holds) text; null if none. */
    static TextView text(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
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
        waitFor("\"" + text + "\" on " + screen.getClass().getSimpleName(), () -> text(screen, text) != null);
    }

    /** Waits for a new popup, then confirms it (tv_ok) as it stands. */
    static void confirmPopup(PopupWindow before) {
        waitFor("a popup", () -> latestPopup() != before && latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.tv_ok).performClick();
        waitFor("the popup to close", () -> !latestPopup().isShowing());
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the popup of the view and confirms its first (or current) choice. */
    static void pick(Activity screen, int id) {
        PopupWindow before = latestPopup();
        click(screen, id);
        confirmPopup(before);
    }

    /** Confirms the delete dialog of an edit screen. */
    static void confirmDelete(Activity screen) {
        click(screen, R.id.tv_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okButton).performClick();
    }

    /** Clicks row i of the screen's list (R.id.mRecyclerView). */
    static void clickRow(Activity screen, int i) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitFor("row " + i, () -> list.getChildCount() > i);
        list.getChildAt(i).performClick();
    }

    static String refine() {
        return RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information);
    }

    static MyResumeActivity myResume() {
        MyResumeActivity screen = start(MyResumeActivity.class);
        waitFor("the resume", () -> text(screen, "张三") != null);
        return screen;
    }

    // ---- the jobs ----

    @Test
    public void theResumeShowsEveryPartAndThePreviewShowsItWithTheNumberHidden() {
        String phone = newPhone();
        Store.User u = worker(phone);
        String resumeNo = (String) mine("resumes", u).get(0).get("no");
        part("userHopeJob", u, "talentType", "0", "qualification", "w0_1", "hopeSalaryRange", "2", "hopeWorkArea", "广东省,深圳市,南山区");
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
        assertEquals(View.GONE, screen.findViewById(R.id.tv_book).getVisibility());

        click(screen, R.id.tv_right);
        MyResumePreviewActivity preview = next(MyResumePreviewActivity.class);
        waitShows(preview, "滨海大厦");
        for (String shown : new String[]{"张三", phone.substring(0, 3) + "****" + phone.substring(7), "小工",
                "宏达建筑", "红星中学", "焊工证", "砌砖"}) {
            assertNotNull(shown, text(preview, shown));
        }
        assertNull(text(preview, phone));
        assertFalse(preview.findViewById(R.id.tv_two_editor).isShown());
        assertFalse(preview.findViewById(R.id.ll_edu_add).isShown());
    }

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
        pick(add, R.id.tv_position);
        click(add, R.id.tv_right);
        waitFor("the education", add::isFinishing);
        Map<String, Object> edu = mine("userEdu", u).get(0);
        assertEquals("红星中学", edu.get("schoolName"));
        assertEquals("1", edu.get("qualification"));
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

        clickRow(list, 0);
        EditEduActivity delete = next(EditEduActivity.class);
        confirmDelete(delete);
        waitFor("the delete", delete::isFinishing);
        assertTrue(mine("userEdu", u).isEmpty());
        waitFor("the resume without it", () -> text(resume, "建工学校") == null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.view_no_data).getVisibility());
    }
}
