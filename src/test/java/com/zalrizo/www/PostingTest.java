/*
 * Tests posting projects and positions as a company or foreman, and holds helpers the other test
 * classes share. Users are seeded straight into the server's store and then logged in through the
 * screens, while `postedPosition` writes rows directly for tests that need someone else's
 * position. Form pickers are simulated by posting `MyEventBus` events through `picked`, or by
 * confirming server-fed popups through `pick`. After a submit the tests wait for a new row,
 * comparing by identity with the row `last` returned earlier, and for the LoginDialog that offers
 * posting another. `requests` counts the requests the server took under its lock.
 */
package com.zalrizo.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KPay.OrderSettleActivity;
import com.zalrizo.www.Activity.Ktalents.NewGroupProjectActivity;
import com.zalrizo.www.Activity.Ktalents.NewProjectActivity;
import com.zalrizo.www.Activity.Ktalents.OpenGroupPositionActivity;
import com.zalrizo.www.Activity.Ktalents.OpenPositionActivity;
import com.zalrizo.www.Activity.Ktalents.PositionInformationActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsResultActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posting a project and its positions as a company and as a foreman, seeing a position, changing a
 * project, and recruiting more from the hiring results. Also the helpers the other tests share:
 * registered users logged in, posting through the screens, the hiring results' rows, and another's
 * posted position in the server's tables.
 */
public class PostingTest extends AppTest {

    /** A user registered as company ("3") or foreman ("2") with its organ, logged in, ID card known. */
    static Store.User poster(String identity) {
        // Each call takes a fresh phone, and the phone is also appended to the organ name, so the
        // name differs from one test to the next.
        String phone = newPhone();
        Store.User u = server().store.newUser(phone);
        u.identity = identity;
        u.isAuthCompany = "2";
        // Only the company flag or the organ flag is set, chosen by the identity given.
        if (identity.equals("3")) {
            u.isRegCompany = "1";
        } else {
            u.isRegOrgan = "1";
        }
        Map<String, Object> organ = new LinkedHashMap<>();
        organ.put("no", server().store.newNo("G"));
        organ.put("userNo", u.no);
        organ.put("organName", identity.equals("3") ? "顺达建筑公司" + phone : "老王班组" + phone);
        server().store.table("organs").add(organ);
        loggedIn(phone);
        // An ID card number is put in the app's preferences so the posting screens find it already
        // set.
        SharePreferenceUtil.setIdCar(RuntimeEnvironment.getApplication(), "110101199001011234");
        return u;
    }

    /**
     * A registered worker (a skilled carpenter's resume, as the skilled worker's registration sends it),
     * logged in; a member when asked, having bought the first worker package with kedou the platform gave.
     */
    static Store.User worker(boolean member) {
        String phone = newPhone();
        Store.User u = server().store.newUser(phone);
        u.identity = "1";
        u.isRegSelf = "1";
        u.isResume = "1";
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("no", server().store.newNo("R"));
        resume.put("userNo", u.no);
        // The resume name ends with the phone's digits from the eighth character on, keeping names
        // apart between tests.
        resume.put("cnName", "张木匠" + phone.substring(7));
        resume.put("talentType", "1");
        resume.put("qualifications", "木工");
        resume.put("calcuType", "日薪");
        resume.put("hopeSalaryRange", "2");
        server().store.table("resumes").add(resume);
        loggedIn(phone);
        if (member) {
            // A balance of 30 is exactly the first package's price, so the member leaves with a
            // balance of 0.
            u.data.put("amount", "30");
            SharePreferenceUtil.setAmount(RuntimeEnvironment.getApplication(), "30");
            OrderSettleActivity settle = PayTest.settleFirstPackage(PayTest.members());
            click(settle, R.id.tv_confirm);
            // The settle screen closing is taken as the kedou payment being done.
            waitFor("the membership", settle::isFinishing);
        }
        return u;
    }

    /** Logs in through the login screens and sets the home screen it opens aside. */
    static void loggedIn(String phone) {
        login(phone);
        startedIntent();
    }

    /**
     * A project of the poster with a skilled carpenter's position paid by the day (200-300元, places
     * for 1-5 people), as the posting screens leave them in the server's tables.
     */
    static Map<String, Object> postedPosition(Store.User poster) {
        Map<String, Object> project = new LinkedHashMap<>();
        project.put("user_no", poster.no);
        // `newNo("")` makes each project name unique within the store.
        project.put("itemNam", "滨江花园" + server().store.newNo(""));
        project.put("itemAddress", "广东省深圳市南山区");
        project.put("itemCycle", "3个月");
        project.put("itemContact", "王经理");
        // The project gets both `user_no` and `userNo`, and `last` and `ordersOf`-style lookups
        // match on `userNo`.
        project.put("contactNumber", poster.phone);
        project.put("itemId", server().store.newNo("P"));
        project.put("userNo", poster.no);
        project.put("createTime", "2024-05-01 08:00:00");
        server().store.table("projects").add(project);
        Map<String, Object> position = new LinkedHashMap<>();
        // `projectNo` points at the project's `itemId`, which is how `projectOf` finds it again.
        position.put("projectNo", project.get("itemId"));
        position.put("talentType", "1");
        position.put("craftType", "木工");
        position.put("employNumber", "1");
        position.put("eduReq", "1");
        position.put("ageReq", "3");
        position.put("sex", "2");
        position.put("workExperience", "3");
        position.put("pricingManner", "1");
        position.put("clearingForm", "日薪");
        position.put("salaryRange", "2");
        position.put("payType", "1");
        position.put("welfare", "1;2");
        position.put("jobDescription", "室内木作");
        position.put("positionNo", server().store.newNo("J"));
        position.put("userNo", poster.no);
        // `createTime` is the current time, while the project's is a fixed date.
        position.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        position.put("employSts", "1");
        position.put("planNum", "5");
        position.put("accepted", "0");
        position.put("browseNums", "0");
        server().store.table("positions").add(position);
        return position;
    }

    static Map<String, Object> projectOf(Map<String, Object> position) {
        // Linear scan of the projects table; returns null when no project matches.
        for (Map<String, Object> r : server().store.table("projects")) {
            if (position.get("projectNo").equals(r.get("itemId"))) {
                return r;
            }
        }
        return null;
    }

    static Map<String, Object> last(String table, Store.User owner) {
        // Keeps overwriting with each match, so the result is the owner's most recently added row,
        // or null when there is none.
        Map<String, Object> found = null;
        for (Map<String, Object> r : server().store.table(table)) {
            if (owner.no.equals(r.get("userNo"))) {
                found = r;
            }
        }
        return found;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Row index of the screen's list (R.id.mRecyclerView), once the list holds it. */
    static View row(Activity screen, int index) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitFor("row " + index, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > index);
        // Measuring and laying out a 1080×20000 area makes the adapter bind rows that would
        // otherwise be off screen; without it `findViewHolderForAdapterPosition` could return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** How many requests of the path (with this page, when given) the server took. */
    static long requests(String path, String page) {
        // The received list is read under the server object's lock; an empty `page` counts every
        // request to the path.
        synchronized (server()) {
            return server().received.stream()
                    .filter(r -> r.path.equals(path) && (page.isEmpty() || page.equals(r.get("page")))).count();
        }
    }

    static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Returns 0 before the adapter is attached.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** What a picker screen or popup hands back. */
    static void picked(String type, String key, String content) {
        MyEventBus event = new MyEventBus();
        event.setType(type);
        event.setKey(key);
        event.setContent(content);
        // Posting the event on the default bus reaches whatever screen subscribes, the same way a
        // real picker hands back its choice.
        EventBus.getDefault().post(event);
    }

    /** The shown "posted, post another?" dialog. */
    static LoginDialog shownDialog() {
        // Returns the first LoginDialog still showing among every dialog shown so far, or null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof LoginDialog && d.isShowing()) {
                return (LoginDialog) d;
            }
        }
        return null;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the field, waits for its choices from the server and confirms the first. */
    static void pick(Activity screen, int id) {
        // `settle` runs first so a popup raised by an earlier answer is not taken for this field's
        // popup.
        settle(); // a popup that an earlier answer shows is not the field's
        PopupWindow before = popup();
        click(screen, id);
        waitFor("the choices of " + screen.getResources().getResourceEntryName(id),
                () -> popup() != before && popup().isShowing());
        popup().getContentView().findViewById(R.id.tv_ok).performClick();
        // Idling the main looper lets the confirm's posted work update the field before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills the general worker's section; the talent type cycles skilled (where a certificate and a
     * piece rate's unit are picked on the way), general.
     */
    static void fillGeneral(OpenPositionActivity open) {
        // The first tap turns the talent type to skilled, where the certificate and charge unit
        // picks are posted; the second tap turns it to general, so those picks should not be sent.
        click(open, R.id.tv_talent_type);
        picked("SkilledWorkerCertificate", "2", "电工证");
        picked("SkilledWorkerChargeUnit", "2", "元/件");
        click(open, R.id.tv_talent_type);
        fillGeneralSection(open);
    }

    /** Fills the shown general worker's section of a position form. */
    static void fillGeneralSection(Activity open) {
        picked("GeneralWorkerWorkType", "小工", "小工");
        picked("GeneralPositionWorkerNativePlace", "不限", "不限");
        picked("HopeGeneralWorkerWelfare", "1;2", "包吃;包住");
        // Each field is picked in turn, and each pick confirms the first choice the server
        // returns.
        for (int id : new int[]{R.id.tv_general_number, R.id.tv_general_edu, R.id.tv_general_age, R.id.tv_general_sex,
                R.id.tv_general_work_experience, R.id.tv_general_proficiency, R.id.ll_general_pay_type,
                R.id.tv_general_salary_range, R.id.tv_general_payment_method}) {
            pick(open, id);
        }
        type(open, R.id.et_general_describe, "清理工地");
    }

    /**
     * The company posts a project (the name given, in 南山区) and a general worker's position (小工, 1-5人)
     * through the posting screens, declining to post another; the position as the server keeps it.
     */
    static Map<String, Object> posted(Store.User boss, String name) {
        // The row held before posting lets the wait below tell the new position from any earlier
        // one.
        Map<String, Object> before = last("positions", boss);
        NewProjectActivity project = start(NewProjectActivity.class);
        type(project, R.id.et_project_name, name);
        // The project time and area come by events, and the name, contact and phone are typed.
        picked("ProjectTime", "", "3个月");
        picked("HopeWorkerArea", "", "广东省深圳市南山区");
        type(project, R.id.et_project_contact, "王经理");
        type(project, R.id.et_project_phone, boss.phone);
        click(project, R.id.tv_right);
        OpenPositionActivity open = next(OpenPositionActivity.class);
        // The position form must receive the `itemId` of the project just saved.
        assertEquals(last("projects", boss).get("itemId"), open.getIntent().getStringExtra("id"));
        assertEquals(name, text(open, R.id.tv_name));
        fillGeneral(open);
        click(open, R.id.tv_submit);
        waitFor("the position", () -> last("positions", boss) != before && shownDialog() != null);
        // `nullButton` declines posting another, and the 2 second advance gives the form time to
        // close.
        shownDialog().findViewById(R.id.nullButton).performClick();
        advance(Duration.ofSeconds(2));
        assertTrue(open.isFinishing());
        return last("positions", boss);
    }

    /** The project's row on the hiring results that the company home (tab 找工人) opens. */
    static View hiringRow(String projectName) {
        MainActivity home = start(MainActivity.class);
        // The first fragment of the home screen holds the list; its item 2 carries the `tv_1`
        // entry that opens the hiring results.
        RecyclerView workers = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        waitFor("the home", () -> workers.getAdapter() != null && workers.getAdapter().getItemCount() > 2);
        shown(workers, 2).findViewById(R.id.tv_1).performClick();
        RecyclerView projects = next(TalentsResultActivity.class).findViewById(R.id.mRecyclerView);
        // The results are searched by project name, since other tests' projects can be in the list
        // too.
        waitFor("the project", () -> AppTests.row(projects, projectName) >= 0);
        return shown(projects, AppTests.row(projects, projectName));
    }

    @Test
    public void aCompanyPostsAProjectThenAPositionWhichShowsInWords() {
        Store.User boss = poster("3");
        Map<String, Object> position = posted(boss, "滨江花园二期");
        Map<String, Object> posted = last("projects", boss);
        assertEquals("滨江花园二期", posted.get("itemNam"));
        assertEquals("广东省深圳市南山区", posted.get("itemAddress"));
        assertEquals(posted.get("itemId"), position.get("projectNo"));
        // Talent type "0" is the general worker that `fillGeneral` ends on.
        assertEquals("0", position.get("talentType"));
        assertEquals("日薪", position.get("clearingForm"));
        // the skilled section's picks are not sent with a general worker's position
        assertNull(position.get("certificationReq"));
        assertNull(position.get("priceUnit"));

        RecyclerView positions = hiringRow("滨江花园二期").findViewById(R.id.mRecyclerView);
        assertTrue(AppTests.row(positions, "小工", "1-5人", "0") >= 0);
        shown(positions, 0).findViewById(R.id.ll_position).performClick();
        PositionInformationActivity info = next(PositionInformationActivity.class);
        waitFor("the position", () -> "小工".equals(text(info, R.id.tv_general_type)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_general).getVisibility());
        assertEquals("1-5人", text(info, R.id.tv_general_number));
        assertEquals("日薪", text(info, R.id.tv_general_pay_type));
        // The detail screen shows the salary range and payment method in words rather than as the
        // codes stored.
        assertEquals("100-200元", text(info, R.id.tv_general_salary_range));
        assertEquals("日结", text(info, R.id.tv_general_payment_method));
        assertEquals("包吃;包住", text(info, R.id.tv_general_welfare));
        assertEquals("清理工地", text(info, R.id.et_general_describe));
    }

    /**
     * A project (the name given) and a team position (钢筋工, piece-paid at 30元/天, 3 teams) posted
     * through the team posting screens; the position form, asking whether to post another.
     */
    static OpenGroupPositionActivity postedForTeams(Store.User poster, String name) {
        Map<String, Object> before = last("positions", poster);
        NewGroupProjectActivity project = start(NewGroupProjectActivity.class);
        type(project, R.id.et_project_name, name);
        picked("ProjectTime", "", "1个月");
        picked("HopeWorkerArea", "", "四川省成都市武侯区");
        type(project, R.id.et_project_contact, "老王");
        type(project, R.id.et_project_phone, poster.phone);
        click(project, R.id.tv_right);
        OpenGroupPositionActivity open = next(OpenGroupPositionActivity.class);
        assertEquals(last("projects", poster).get("itemId"), open.getIntent().getStringExtra("id"));

        // The team form opens on the skilled worker type, so the skilled section's fields are
        // filled.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skilled_worker), text(open, R.id.tv_talent_type));
        picked("SkilledWorkerWorkType", "钢筋工", "钢筋工");
        picked("SkilledPositionWorkerNativePlace", "不限", "不限");
        picked("HopeSkilledWorkerWelfare", "1", "包吃");
        // `radio2` selects piece pay, which leads to the charge unit and unit cost fields being
        // filled.
        click(open, R.id.radio2);
        for (int id : new int[]{R.id.tv_skilled_number, R.id.tv_skilled_edu, R.id.tv_skilled_age, R.id.tv_skilled_sex,
                R.id.tv_skilled_work_experience, R.id.tv_skilled_proficiency, R.id.tv_skilled_certificate,
                R.id.tv_skilled_charge_unit, R.id.tv_skilled_payment_method}) {
            pick(open, id);
        }
        type(open, R.id.et_skilled_unit_cost, "30");
        type(open, R.id.et_skilled_describe, "绑扎钢筋");
        // The team count field is typed into even though its id starts with `tv_`.
        type(open, R.id.tv_group_number, "3");
        click(open, R.id.tv_submit);
        // Returns with the "post another?" dialog still showing, so the caller decides whether to
        // accept it.
        waitFor("the position", () -> last("positions", poster) != before && shownDialog() != null);
        return open;
    }

    @Test
    public void aForemanPostsAProjectThenAPiecePaidPositionAndMayPostAnother() {
        Store.User foreman = poster("2");
        OpenGroupPositionActivity open = postedForTeams(foreman, "地铁站装修");
        Map<String, Object> position = last("positions", foreman);
        // Piece pay is stored as `pricingManner` "2", the typed cost 30 as `hopeUnit`, and 3 as
        // `teams`.
        assertEquals("2", position.get("pricingManner"));
        assertEquals("30", position.get("hopeUnit"));
        assertEquals("3", position.get("teams"));
        assertEquals("1", position.get("talentType"));
        // Accepting "post another" clears the work type and unit cost and resets the pay choice to
        // `radio1`.
        shownDialog().findViewById(R.id.okButton).performClick();
        assertEquals("", text(open, R.id.tv_skilled_type));
        assertEquals("", text(open, R.id.et_skilled_unit_cost));
        assertTrue(((RadioButton) open.findViewById(R.id.radio1)).isChecked());
    }

    @Test
    public void aTeamPositionForGeneralWorkersLeavesOutTheSkilledPieceRatesUnit() {
        Store.User foreman = poster("2");
        OpenGroupPositionActivity open = postedForTeams(foreman, "地铁站装修" + foreman.no);
        Map<String, Object> first = last("positions", foreman);
        shownDialog().findViewById(R.id.okButton).performClick();
        // A charge unit is posted while the form is still skilled, then the talent type changes to
        // general, so the saved general position must leave out `priceUnit`.
        picked("SkilledWorkerChargeUnit", "2", "元/件");
        click(open, R.id.tv_talent_type);
        fillGeneralSection(open);
        type(open, R.id.tv_group_number, "2");
        click(open, R.id.tv_submit);
        waitFor("the position", () -> last("positions", foreman) != first);
        Map<String, Object> position = last("positions", foreman);
        assertEquals("0", position.get("talentType"));
        assertNull(position.get("priceUnit"));
    }

    @Test
    public void anIncompleteFormSendsNothingAndAPositionOnlyGoesUnderOnesOwnProject() {
        Store.User boss = poster("3");
        NewProjectActivity project = start(NewProjectActivity.class);
        // Saving an empty project form is refused with the refine toast, and no project row is
        // written.
        click(project, R.id.tv_right);
        String refine = RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information);
        assertEquals(refine, toast());
        assertNull(last("projects", boss));

        // The project belongs to another user, so posting under it is refused once the form is
        // complete.
        Map<String, Object> others = postedPosition(server().store.newUser(newPhone()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenPositionActivity.class)
                .putExtra("id", (String) others.get("projectNo")).putExtra("name", "别人的项目");
        OpenPositionActivity open = start(OpenPositionActivity.class, intent);
        click(open, R.id.tv_submit);
        assertEquals(refine, toast());
        fillGeneral(open);
        click(open, R.id.tv_submit);
        waitFor("the refusal", () -> "请先发布项目".equals(toast()));
        // The other user's project still has only the position `postedPosition` gave it.
        assertEquals(1, server().store.table("positions").stream()
                .filter(p -> others.get("projectNo").equals(p.get("projectNo"))).count());
    }

    @Test
    public void theOwnerChangesAProjectsContactOnItsInformation() {
        Store.User boss = poster("3");
        posted(boss, "滨江花园" + boss.no);
        Map<String, Object> project = last("projects", boss);
        // Tapping the project on its hiring row opens the project form filled with the saved
        // values.
        hiringRow("滨江花园" + boss.no).findViewById(R.id.tv_project).performClick();
        NewProjectActivity screen = next(NewProjectActivity.class);
        // The wait ends once the loaded project time appears, showing the form has been filled
        // from the server.
        waitFor("the project", () -> "3个月".equals(text(screen, R.id.tv_project_time)));
        assertEquals(project.get("itemNam"), text(screen, R.id.et_project_name));
        type(screen, R.id.et_project_contact, "李工");
        click(screen, R.id.tv_right);
        // The store row changes in place, so the same map read earlier shows the new contact; the
        // project time stays 3个月.
        waitFor("the change", () -> "李工".equals(project.get("itemContact")));
        assertEquals("3个月", project.get("itemCycle"));
    }

    /** Receives the position list's events. */
    public static class Events {
        /**
         * A synchronized list is used because the test's wait loop reads it while the subscriber
         * may add to it on whichever thread posts.
         */
        final List<String> types = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void on(MyEventBus event) {
            // Only each event's type is recorded, which is enough for the test to wait for
            // PositionTalk.
            types.add(event.getType());
        }
    }

    @Test
    public void theOwnerRecruitsMoreFromThePositionListPickingTheHeadcount() {
        Store.User boss = poster("3");
        Map<String, Object> position = posted(boss, "滨江花园" + boss.no);
        RecyclerView positions = hiringRow("滨江花园" + boss.no).findViewById(R.id.mRecyclerView);
        Events events = new Events();
        EventBus.getDefault().register(events);

        PopupWindow before = popup();
        // `tv_talk` on the first position row opens the headcount popup titled 继续招聘人数.
        shown(positions, 0).findViewById(R.id.tv_talk).performClick();
        waitFor("the headcounts", () -> popup() != before && popup().isShowing());
        assertEquals("继续招聘人数", ((TextView) popup().getContentView().findViewById(R.id.tv_title)).getText().toString());
        popup().getContentView().findViewById(R.id.tv_ok).performClick();
        // The PositionTalk event on the bus marks the recruiting as done before the store row is
        // checked.
        waitFor("the recruiting", () -> events.types.contains("PositionTalk"));
        // Confirming the first headcount leaves the position's `planNum` at "10".
        assertEquals("10", position.get("planNum"));
        EventBus.getDefault().unregister(events);
    }
}
