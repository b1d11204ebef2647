/*
 * Robolectric tests that drive the app's three home screens (worker, foreman and company) and the
 * search, hiring-result and message screens reached from them, against an in-process server whose
 * Store tables the helpers at the bottom fill directly, in the shape the app's own registration
 * and posting screens leave them. Each test first seeds users, projects, positions or orders, then
 * logs in through home, which returns the screen login leads to. It then waits for lists to fill,
 * taps rows, and checks the Intent started or the request the server last received. Numbers from
 * newPhone and Store.newNo go into names and cycles, so text matches only hit the current test's
 * rows even when tables hold rows from other tests.
 */
package com.zalrizo.www;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.KBannerExpand.HotJobsActivity;
import com.zalrizo.www.Activity.KBannerExpand.HotWorkersActivity;
import com.zalrizo.www.Activity.KHome.GroupWorkerMainActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KHome.WorkerMainActivity;
import com.zalrizo.www.Activity.KMessage.ChatActivity;
import com.zalrizo.www.Activity.KMessage.MessageActivity;
import com.zalrizo.www.Activity.KUser.MyActivity;
import com.zalrizo.www.Activity.Ktalents.GreatPeopleActivity;
import com.zalrizo.www.Activity.Ktalents.OpenGroupPositionActivity;
import com.zalrizo.www.Activity.Ktalents.PositionInformationActivity;
import com.zalrizo.www.Activity.KMessage.MessageSystemActivity;
import com.zalrizo.www.Activity.Ktalents.TalentGroupListActivity;
import com.zalrizo.www.Activity.Ktalents.TalentListActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsGroupResultActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsResultActivity;
import com.zalrizo.www.Activity.Ktalents.TalkActivity;
import com.zalrizo.www.Activity.Kundertake.GreatCompanyProjectActivity;
import com.zalrizo.www.Activity.Kwork.GreatCompanyListActivity;
import com.zalrizo.www.Activity.Kwork.MyEnterpriseResumePreviewActivity;
import com.zalrizo.www.Activity.Kwork.MyResumePreviewActivity;
import com.zalrizo.www.Activity.Kwork.OrderDetailsActivity;
import com.zalrizo.www.Activity.Kwork.ReceivedOrderDetailsActivity;
import com.zalrizo.www.MyView.AreaMainPopupWindow;
import com.zalrizo.www.MyView.DailyWageScopePopupWindow;
import com.zalrizo.www.MyView.KindTypePopupWindow;
import com.zalrizo.www.Utils.ScreenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer;
import server.Store;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three homes, their lists and filters, searching for talents, and the IM badge. */
public class HomeTest extends AppTest {

    // ---- the worker home ----

    @Test
    public void workerHomeShowsTheBannerAndPostedJobsAndOpensThem() {
        // The company is registered with auth "1", unlike the "2" used by the other tests. The
        // cycle gets company.no appended, so every row lookup below matches only these two jobs.
        Store.User company = company(newPhone(), "1");
        String cycle = "2025.03.01-" + company.no;
        // Both positions share kind and salary code "3" and differ only by city. The order below
        // makes the Chengdu one taken, so its row should lead somewhere other than the open
        // Shenzhen one.
        String shenzhen = position(project(company.no, "广东省,深圳市,南山区", cycle), "1", "木工", "3", "");
        String chengdu = position(project(company.no, "四川省,成都市,武侯区", cycle), "1", "木工", "3", "");
        Store.User worker = worker(newPhone(), "张三" + company.no, "木工");
        order(worker.no, chengdu);

        // Opening the home after seeding means the first list load already contains both jobs.
        WorkerMainActivity home = home(worker, WorkerMainActivity.class);
        RecyclerView jobs = list(home, 0);
        waitFor("the jobs", () -> row(jobs, cycle) >= 0);
        // row gives the index of the first row showing every given text, and the tests treat -1 as
        // absent. The taken job is matched by city alone, while the open one is expected to show
        // salary code "3" as 300-400元/天 and no takers.
        int taken = row(jobs, cycle, "成都市武侯区");
        int open = row(jobs, cycle, "深圳市南山区", "木工", "300-400元/天", "0个人接单");
        assertTrue(taken >= 0 && open >= 0);
        // A taken job opens the order details, while an open job opens the receiving screen
        // carrying the position number in the extra "Id".
        tap(shown(jobs, taken).findViewById(R.id.rl_five_view));
        assertEquals(OrderDetailsActivity.class.getName(), startedIntent().getComponent().getClassName());
        tap(shown(jobs, open).findViewById(R.id.rl_five_view));
        Intent details = startedIntent();
        assertEquals(ReceivedOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(shenzhen, details.getStringExtra("Id"));

        // Row 0 is the banner, and its picture only becomes visible once banner data has arrived,
        // so the tap waits for it.
        waitFor("the banner", () -> holder(jobs, 0).itemView.findViewById(R.id.one_pic).getVisibility() == View.VISIBLE);
        tap(shown(jobs, 0).findViewById(R.id.one_pic));
        // next returns the activity that the tap started, and the hot-jobs list there must also
        // show this test's cycle.
        HotJobsActivity hot = next(HotJobsActivity.class);
        RecyclerView hotJobs = hot.findViewById(R.id.mRecyclerView);
        waitFor("the hot jobs", () -> row(hotJobs, cycle) >= 0);

        // The header icons start the message and profile screens, and only the started class is
        // checked.
        tap(home.findViewById(R.id.iv_message));
        assertEquals(MessageActivity.class.getName(), startedIntent().getComponent().getClassName());
        tap(home.findViewById(R.id.iv_my));
        assertEquals(MyActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void workerHomeFiltersByPlaceWageAndKindAndStopsLoadingAtTheEnd() {
        // Three 小工 jobs differ by place (Nanshan or Chengdu) and salary code (1 or 3), and a
        // fourth is 搬运工. Each filter below should drop exactly one of them, leaving the Nanshan 小工
        // job at 100-200元/天.
        Store.User company = company(newPhone(), "2");
        String cycle = "2025.04.01-" + company.no;
        position(project(company.no, "广东省,深圳市,南山区", cycle), "0", "小工", "1", "");
        position(project(company.no, "广东省,深圳市,南山区", cycle), "0", "小工", "3", "");
        position(project(company.no, "四川省,成都市,武侯区", cycle), "0", "小工", "1", "");
        position(project(company.no, "广东省,深圳市,南山区", cycle), "0", "搬运工", "1", "");
        WorkerMainActivity home = home(worker(newPhone(), "王五", "小工"), WorkerMainActivity.class);
        // Filter headers are found in the tab's own layout through child, because rows reuse some
        // of the same ids.
        Fragment jobsTab = tab(home, 0);
        RecyclerView jobs = list(home, 0);
        waitFor("the jobs", () -> row(jobs, cycle, "成都市") >= 0);
        // A company seeded with auth "2" is expected to show 企业已认证 on its jobs.
        assertTrue(row(jobs, cycle, "企业已认证", "100-200元/天") >= 0);

        tap(child(jobsTab, R.id.tv_work_location));
        // popupOk confirms whatever the area popup shows first, and the assertion below expects
        // the header to then read the Nanshan triple.
        popupOk(AreaMainPopupWindow.class);
        waitFor("jobs in Nanshan only", () -> row(jobs, cycle, "成都市") < 0);
        assertTrue(row(jobs, cycle, "300-400元/天") >= 0);
        assertEquals("广东省,深圳市,南山区", ((TextView) child(jobsTab, R.id.tv_work_location)).getText().toString());

        tap(child(jobsTab, R.id.tv_type_project));
        // The wage popup's first choice is expected to be 100-200, so the 300-400 job goes while
        // both 100-200 jobs stay.
        popupOk(DailyWageScopePopupWindow.class);
        waitFor("jobs paying 100-200 a day", () -> row(jobs, cycle, "300-400元/天") < 0);
        assertTrue(row(jobs, cycle, "小工", "100-200元/天") >= 0 && row(jobs, cycle, "搬运工") >= 0);

        tap(child(jobsTab, R.id.tv_type_of_work));
        // The kind popup has no OK button: tapping a tag in its right-hand cloud picks it, and the
        // first tag is expected to be 小工.
        waitFor("the kinds", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof KindTypePopupWindow);
        ViewGroup kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRightTagCloudLayout);
        tap(kinds.getChildAt(0));
        waitFor("jobs of 小工 only", () -> row(jobs, cycle, "搬运工") < 0);
        assertEquals("小工", ((TextView) child(jobsTab, R.id.tv_type_of_work)).getText().toString());
        assertTrue(row(jobs, cycle, "小工", "100-200元/天") >= 0);

        // sent counts the requests to a path so far, which lets the second scroll below be checked
        // for sending nothing.
        int asked = sent("/organPosition/positionRecommendList");
        // With fewer jobs than a page, scrolling to the end asks for page "1" and gets no more
        // data, which the app reports with the no_more_data toast. advance lets any delayed load
        // run.
        scrollToEnd(jobs);
        advance(Duration.ofMillis(1500));
        waitFor("the end of the list", () -> RuntimeEnvironment.getApplication().getString(R.string.no_more_data).equals(toast()));
        assertEquals("1", last("/organPosition/positionRecommendList").get("page"));
        scrollToEnd(jobs);
        advance(Duration.ofMillis(1500));
        // asked + 1 after two scrolls shows that the first scroll sent one request and the second,
        // past the known end, sent none.
        assertEquals(asked + 1, sent("/organPosition/positionRecommendList"));
    }

    /** The app may locate the device, which knows the place given (the location stand-in reports it every scan span). */
    static void located(double latitude, double longitude) {
        // Coarse location is granted first so the app's location request is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is stamped with the current time so it does not look stale.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // The provider is enabled as well as given a last known fix, so a request to it has a
        // location to return.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    @Test
    public void workerHomeListsTheJobsNearTheWorkerFirst() {
        // One job is in Chengdu and one in Shenzhen, and the device fix set below is expected to
        // rank the Chengdu job first.
        Store.User company = company(newPhone(), "2");
        String cycle = "2025.09.01-" + company.no;
        position(project(company.no, "四川省,成都市,锦江区", cycle), "0", "搬运工", "1", "");
        position(project(company.no, "广东省,深圳市,福田区", cycle), "0", "搬运工", "1", "");
        // The fix is set before the home opens, so the first request can already carry it.
        located(30.66, 104.08);

        WorkerMainActivity home = home(worker(newPhone(), "冯十一", "搬运工"), WorkerMainActivity.class);
        RecyclerView jobs = list(home, 0);
        waitFor("the jobs", () -> row(jobs, cycle, "成都市") >= 0 && row(jobs, cycle, "深圳市") >= 0);
        // Pulling to refresh forces a fresh request, which is then checked to carry the fix in the
        // "latitude" header as "latitude,longitude".
        int asked = sent("/organPosition/positionRecommendList");
        pullToRefresh((ViewGroup) child(tab(home, 0), R.id.refreshLayout));
        advance(Duration.ofMillis(1000));
        waitFor("the refreshed jobs", () -> sent("/organPosition/positionRecommendList") > asked);
        assertEquals("30.66,104.08", last("/organPosition/positionRecommendList").headers.get("latitude"));
        // Both jobs are present, so comparing their indexes checks the order rather than just
        // presence.
        waitFor("the jobs near by first", () -> row(jobs, cycle, "成都市") >= 0 && row(jobs, cycle, "成都市") < row(jobs, cycle, "深圳市"));
    }

    // ---- the foreman home ----

    @Test
    public void foremanHomeShowsWorkersAndTeamJobs() {
        // Only the 钢筋工 position has a team count ("3"), so only it should appear among the team
        // jobs. Both use salary code "2", which is expected to read 200-300元/天.
        Store.User company = company(newPhone(), "2");
        String project = project(company.no, "广东省,广州市,天河区", "2025.05.01-" + company.no);
        String teamJob = position(project, "1", "钢筋工", "2", "3");
        position(project, "1", "瓦工", "2", "");
        Store.User worker = worker(newPhone(), "钢筋" + company.no, "钢筋工");
        Store.User foreman = foreman(newPhone());

        GroupWorkerMainActivity home = home(foreman, GroupWorkerMainActivity.class);
        RecyclerView workers = list(home, 0);
        // Tab 0 of the foreman home lists workers, and tapping one opens the resume preview keyed
        // by the extra "userNo".
        waitFor("the workers", () -> row(workers, "钢筋" + company.no) >= 0);
        tap(shown(workers, row(workers, "钢筋" + company.no)));
        Intent resume = startedIntent();
        assertEquals(MyResumePreviewActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(worker.no, resume.getStringExtra("userNo"));

        RecyclerView jobs = list(home, 1);
        waitFor("the team jobs", () -> row(jobs, "建筑公司" + company.no) >= 0);
        // The team count "3" is expected to render as 招聘班组人数3人 and the kind as 钢筋工班组.
        int row = row(jobs, "建筑公司" + company.no, "钢筋工班组", "招聘班组人数3人", "200-300元/天");
        assertTrue(row >= 0);
        // The 瓦工 position has empty teams and must not show in the team list.
        assertEquals(-1, row(jobs, "建筑公司" + company.no, "瓦工"));
        tap(shown(jobs, row).findViewById(R.id.rl_five_view));
        assertEquals(teamJob, startedIntent().getStringExtra("Id"));
    }

    // ---- the company home ----

    @Test
    public void companyHomeFindsWorkersAndTeams() {
        String name = "赵六" + newPhone();
        Store.User worker = worker(newPhone(), name, "焊工");
        // openApp is set to now, and the hot-workers list opened below is expected to include this
        // worker.
        worker.data.put("openApp", System.currentTimeMillis());
        Store.User foreman = foreman(newPhone());
        MainActivity home = home(company(newPhone(), "2"), MainActivity.class);
        TabLayout tabs = home.findViewById(R.id.mTabLayout);
        // The company home has four tabs, and the project tabs are the third and fourth.
        assertEquals(4, tabs.getTabCount());
        assertEquals("承接项目", tabs.getTabAt(2).getText().toString());
        assertEquals("发布项目", tabs.getTabAt(3).getText().toString());

        RecyclerView workers = list(home, 0);
        waitFor("the workers", () -> row(workers, name) >= 0);
        // The worker was seeded with hopeSalaryRange "3", which is expected to read 300-400元/天.
        assertTrue(row(workers, name, "焊工", "300-400元/天") >= 0);
        tap(shown(workers, row(workers, name)));
        assertEquals(worker.no, startedIntent().getStringExtra("userNo"));
        waitFor("the banner", () -> holder(workers, 0).itemView.findViewById(R.id.one_pic).getVisibility() == View.VISIBLE);
        tap(shown(workers, 0).findViewById(R.id.one_pic));
        HotWorkersActivity hot = next(HotWorkersActivity.class);
        RecyclerView hotWorkers = hot.findViewById(R.id.mRecyclerView);
        waitFor("the active workers", () -> row(hotWorkers, name) >= 0);

        RecyclerView teams = list(home, 1);
        waitFor("the teams", () -> row(teams, "班组" + foreman.no) >= 0);
        // The foreman's team was seeded with 木工 and salary code "2", shown here as a per-person
        // day rate.
        assertTrue(row(teams, "木工班组", "包工头：班组" + foreman.no, "200-300元/天/人") >= 0);
        tap(shown(teams, row(teams, "班组" + foreman.no)));
        Intent team = startedIntent();
        assertEquals(MyEnterpriseResumePreviewActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(foreman.no, team.getStringExtra("userNo"));
    }

    @Test
    public void companyHomeProjectTabsShowCompaniesThatReleaseAndThatAcceptProjects() {
        Store.User releasing = company(newPhone(), "2");
        // The releasing company gets an items record, while the accepting one only sets
        // isProjectHope. Tab 2 should list only the first and tab 3 only the second.
        record("items", releasing.no, "itemName", "外包项目", "no", store().newNo("I"));
        Store.User accepting = company(newPhone(), "2");
        accepting.isProjectHope = "1";
        // the lists show even while the server refuses the banners above them
        AppServer.Handler banners = server().route("/banner/query", req -> AppServer.fail(0, "暂无活动"));
        try {
            MainActivity home = home(company(newPhone(), "2"), MainActivity.class);
            ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(2);
            // The companies sit in a grid nested in row 3 of the tab's list, not in the outer list
            // itself.
            RecyclerView accept = list(home, 2);
            waitFor("the companies that release", () -> row(accept, "建筑公司" + releasing.no) >= 0);
            assertEquals(-1, row(accept, "建筑公司" + accepting.no));
            RecyclerView grid = shown(accept, 3).findViewById(R.id.mRecyclerView);
            tap(shown(grid, row(grid, "建筑公司" + releasing.no)));
            Intent projects = startedIntent();
            assertEquals(GreatCompanyProjectActivity.class.getName(), projects.getComponent().getClassName());
            // The 承接项目 grid passes the company's organs number as "id", while the 发布项目 grid below
            // passes it as "organNo".
            assertEquals(organNo(releasing), projects.getStringExtra("id"));

            ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(3);
            RecyclerView release = list(home, 3);
            waitFor("the companies that accept", () -> row(release, "建筑公司" + accepting.no) >= 0);
            assertEquals(-1, row(release, "建筑公司" + releasing.no));
            grid = shown(release, 3).findViewById(R.id.mRecyclerView);
            tap(shown(grid, row(grid, "建筑公司" + accepting.no)));
            assertEquals(organNo(accepting), startedIntent().getStringExtra("organNo"));
        } finally {
            server().route("/banner/query", banners);
        }
    }

    // ---- searching talents ----

    @Test
    public void aTalentSearchByWorkTypeFindsThePostedWorker() {
        // The posted worker is found on the foreman home first, and row 3's ll_2 opens the talent
        // search titled 技术人才.
        String name = "钱七" + newPhone();
        Store.User worker = worker(newPhone(), name, "钢筋工");
        GroupWorkerMainActivity home = home(foreman(newPhone()), GroupWorkerMainActivity.class);
        RecyclerView workers = list(home, 0);
        waitFor("the home", () -> row(workers, name) >= 0);
        tap(shown(workers, 3).findViewById(R.id.ll_2));
        GreatPeopleActivity search = next(GreatPeopleActivity.class);
        assertEquals("技术人才", ((TextView) search.findViewById(R.id.tv_title)).getText().toString());

        // Typing one character fetches suggestions, and picking 钢筋工 runs the search with it as the
        // "condition" parameter.
        type(search, R.id.et_title, "钢");
        RecyclerView words = search.findViewById(R.id.mRecyclerView_result);
        waitFor("the suggestions", () -> row(words, "钢筋工") >= 0);
        tap(shown(words, row(words, "钢筋工")));
        RecyclerView found = search.findViewById(R.id.mRecyclerView);
        waitFor("the workers", () -> row(found, name) >= 0);
        assertEquals("钢筋工", last("/userBase/selectGreatTalent").get("condition"));
        tap(shown(found, row(found, name)));
        MyResumePreviewActivity resume = next(MyResumePreviewActivity.class);
        assertEquals(worker.no, resume.getIntent().getStringExtra("userNo"));
        // settle lets the resume finish loading before its phone field is tapped.
        settle();
        // The phone view is looked up among the direct children of the content root's first child.
        tap(child(((ViewGroup) resume.findViewById(android.R.id.content)).getChildAt(0), R.id.tv_telephone));
        // Tapping the phone is expected to record an SMS in the smsSent table whose text joins the
        // worker's name and phone.
        waitFor("the worker's number by SMS", () -> store().table("smsSent").stream()
                .anyMatch(m -> ("【建筑工人招聘】" + name + "的联系电话：" + worker.phone).equals(m.get("content"))));
    }

    @Test
    public void hiringResultsListWhoTookAPositionAndStopHiringIt() {
        Store.User company = company(newPhone(), "2");
        String project = "项目" + company.no;
        String name = "孙八" + newPhone();
        Store.User worker = worker(newPhone(), name, "水电工");
        MainActivity home = home(company, MainActivity.class);
        RecyclerView workers = list(home, 0);
        waitFor("the home", () -> row(workers, name) >= 0);
        // posted goes through the posting screens and returns the position record, and the
        // worker's order on it makes one taker.
        order(worker.no, (String) PostingTest.posted(company, project).get("positionNo"));
        // Row 2 of the workers tab holds the entry that opens the hiring results.
        tap(shown(workers, 2).findViewById(R.id.tv_1));
        TalentsResultActivity results = next(TalentsResultActivity.class);
        RecyclerView projects = results.findViewById(R.id.mRecyclerView);
        waitFor("the projects", () -> row(projects, project) >= 0);
        // The project row is expected to show the kind 小工, the headcount 1-5人 and the single
        // taker.
        assertTrue(row(projects, project, "小工", "1-5人", "1") >= 0);

        // Each project row holds its own nested list of positions, and this test has one.
        RecyclerView positions = shown(projects, row(projects, project)).findViewById(R.id.mRecyclerView);
        tap(shown(positions, 0).findViewById(R.id.tv_receive_number));
        TalentListActivity taken = next(TalentListActivity.class);
        RecyclerView takers = taken.findViewById(R.id.mRecyclerView);
        waitFor("who took it", () -> row(takers, name) >= 0);
        tap(shown(takers, row(takers, name)));
        assertEquals(worker.no, startedIntent().getStringExtra("userNo"));
        // callAndChat checks the dialler and the chat reached from the taker's row.
        callAndChat(taken, takers, name, worker.phone);

        // tv_no_talk opens feedback, and submitting it stops hiring: the button then loses its
        // click listener, and the advice request carries the fixed reason.
        tap(shown(positions, 0).findViewById(R.id.tv_no_talk));
        TalkActivity talk = next(TalkActivity.class);
        click(talk, R.id.tv_submit);
        waitFor("the feedback", talk::isFinishing);
        // The project row is fetched again inside the wait, because rebinding can replace the
        // views found earlier.
        waitFor("hiring stopped", () -> !shown((RecyclerView) shown(projects, row(projects, project))
                .findViewById(R.id.mRecyclerView), 0).findViewById(R.id.tv_no_talk).hasOnClickListeners());
        assertEquals("通过平台，该岗位人才已招聘到位", last("/advice/advice").get("chooseContent"));

        // Only one project exists, so the first scroll to the end already meets the end of the
        // results.
        scrollToEnd(projects);
        advance(Duration.ofMillis(1500));
        waitFor("the end of the list", () -> RuntimeEnvironment.getApplication().getString(R.string.no_more_data).equals(toast()));
    }

    @Test
    public void aCompanyWithoutProjectsHasNoHiringResults() {
        // Opening the home logs the company in, and the results screen is then started directly.
        home(company(newPhone(), "2"), MainActivity.class);
        TalentsResultActivity results = start(TalentsResultActivity.class);
        // With no projects the screen shows the empty view with its message and leaves the adapter
        // at zero rows.
        waitFor("the answer", () -> "没有招聘结果".equals(((TextView) results.findViewById(R.id.tv_no_data)).getText().toString()));
        assertEquals(View.VISIBLE, results.findViewById(R.id.view_no_data).getVisibility());
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aCompanysJobListShowsItsOpenPositions() {
        Store.User company = company(newPhone(), "2");
        String project = project(company.no, "北京市,北京市,海淀区", "2025.07.01-" + company.no);
        // talentType "2" gives an empty clearingForm, and salary code "2" is expected here to read
        // monthly as 5000-8000元/月.
        position(project, "2", "施工员", "2", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreatCompanyListActivity.class);
        // The company list is keyed by the company's organs number in "id", with its name in
        // "name".
        intent.putExtra("id", organNo(company));
        intent.putExtra("name", "建筑公司" + company.no);
        login(worker(newPhone(), "周九", "施工员").phone);
        GreatCompanyListActivity list = start(GreatCompanyListActivity.class, intent);
        RecyclerView jobs = list.findViewById(R.id.mRecyclerView);
        waitFor("the jobs", () -> row(jobs, "2025.07.01-" + company.no, "施工员", "5000-8000元/月") >= 0);
        // The single open position must be the only row.
        assertEquals(1, jobs.getAdapter().getItemCount());
    }

    @Test
    public void teamHiringResultsListTheTeamsThatTookAPosition() {
        Store.User company = company(newPhone(), "2");
        // One project is posted for workers and one for teams, and only the team one may show
        // among the team results.
        String teamProject = "项目" + company.no, workerProject = "工人项目" + company.no;
        Store.User foreman = foreman(newPhone());
        MainActivity home = home(company, MainActivity.class);
        PostingTest.posted(company, workerProject);
        OpenGroupPositionActivity open = PostingTest.postedForTeams(company, teamProject);
        // nullButton answers the dialog shown after posting for teams, and two seconds later the
        // posting screen must be finishing.
        tap(PostingTest.shownDialog().findViewById(R.id.nullButton));
        advance(Duration.ofSeconds(2));
        assertTrue(open.isFinishing());
        // The newest positions record of the company is the team position, which the foreman then
        // takes.
        Map<String, Object> job = PostingTest.last("positions", company);
        order(foreman.no, (String) job.get("positionNo"));
        RecyclerView teams = list(home, 1);
        waitFor("the home", () -> row(teams, "班组" + foreman.no) >= 0);
        // Row 2 of the teams tab holds the entry that opens the team hiring results.
        tap(shown(teams, 2).findViewById(R.id.tv_1));
        TalentsGroupResultActivity results = next(TalentsGroupResultActivity.class);
        RecyclerView projects = results.findViewById(R.id.mRecyclerView);
        waitFor("the projects", () -> row(projects, teamProject, "钢筋工", "3|1") >= 0);
        assertEquals(-1, row(projects, workerProject));

        RecyclerView positions = shown(projects, row(projects, teamProject)).findViewById(R.id.mRecyclerView);
        tap(shown(positions, 0).findViewById(R.id.tv_receive_number));
        TalentGroupListActivity taken = next(TalentGroupListActivity.class);
        RecyclerView takers = taken.findViewById(R.id.mRecyclerView);
        // The team row's size, kind and rate come from what foreman seeded in the organs table.
        waitFor("the teams", () -> row(takers, "班组" + foreman.no, "班组人数： 8人", "木工班组", "200-300元/天") >= 0);
        tap(shown(takers, row(takers, "班组" + foreman.no)));
        assertEquals(foreman.no, startedIntent().getStringExtra("userNo"));
        callAndChat(taken, takers, "班组" + foreman.no, foreman.phone);

        // Tapping the position opens its details, which are expected to show the 钢筋工 kind, the
        // team section and a day rate of 30.
        tap(shown(positions, 0).findViewById(R.id.ll_position));
        PositionInformationActivity info = next(PositionInformationActivity.class);
        waitFor("the position", () -> "钢筋工".equals(((TextView) info.findViewById(R.id.tv_skilled_type)).getText().toString()));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_2).getVisibility());
        assertEquals("元/天", ((TextView) info.findViewById(R.id.tv_skilled_charge_unit)).getText().toString());
        assertEquals("30", ((TextView) info.findViewById(R.id.et_skilled_unit_cost)).getText().toString());
    }

    @Test
    public void systemMessagesListTheUsersOwnPushes() {
        Store.User worker = worker(newPhone(), "郑十", "木工");
        // Two news records: only the first belongs to the worker, so exactly one row must appear.
        record("news", worker.no, "userId", worker.no, "type", "0", "title", "审核通过", "content", "您的简历已通过审核", "time", "2025-01-02");
        record("news", "U0", "userId", "U0", "type", "0", "title", "别人的消息", "content", "", "time", "2025-01-03");
        home(worker, WorkerMainActivity.class);
        MessageSystemActivity messages = start(MessageSystemActivity.class);
        RecyclerView list = messages.findViewById(R.id.mRecyclerView);
        waitFor("the messages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(row(list, "审核通过", "您的简历已通过审核", "2025-01-02") >= 0);
    }

    // ---- the IM listener and the unread badge ----

    @Test
    public void aChatMessageOnAHomeNotifiesAndBadgesTheApp() {
        // A launcher is registered for the badge-count action, so a lookup for that broadcast
        // finds a receiver and the badge intent is sent.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "launcher";
        launcher.resolvePackageName = "launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);
        Store.User foreman = foreman(newPhone());
        login(foreman.phone);
        // The home is built from the intent login started and run through setup, so the controller
        // can pause and resume it later.
        ActivityController<GroupWorkerMainActivity> home = Robolectric.buildActivity(GroupWorkerMainActivity.class, startedIntent()).setup();
        waitFor("the IM login", () -> foreman.acct.equals(EMClient.getInstance().getCurrentUser()));
        // Before any message the unread marker is invisible.
        assertEquals(View.INVISIBLE, home.get().findViewById(R.id.tv_status).getVisibility());

        // The message is created while the IM client is logged in as hxpeer and addressed to the
        // foreman. Logging back in as the foreman before sending lets the foreman's side receive
        // it from hxpeer.
        ScreenUtils.loginWinXin(RuntimeEnvironment.getApplication(), "hxpeer", "1");
        EMMessage message = EMMessage.createTxtSendMessage("明天开工", foreman.acct);
        // nickName and avatar travel as message attributes, and the nickname is expected both as
        // the notification title and in the cached user data for hxpeer.
        message.setAttribute("nickName", "老板");
        message.setAttribute("avatar", "a.png");
        ScreenUtils.loginWinXin(RuntimeEnvironment.getApplication(), foreman.acct, foreman.imPassword);
        EMClient.getInstance().chatManager().sendMessage(message);

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("老板", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("老板", EaseUserDataUtils.getInstance().getNickName("hxpeer"));
        // The last badge broadcast is the one checked, and one unread message must give a count of
        // 1.
        Intent badge = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(1, badge.getIntExtra("badge_count", 0));

        // Pausing and resuming the home refreshes the marker, which must now show.
        home.pause().resume();
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.tv_status).getVisibility());
    }

    // ---- seeding the shared tables as the app's screens fill them ----

    private static Store store() {
        // The tables live in the shared server's store, so every test and the app's requests see
        // the same data.
        return server().store;
    }

    /**
     * fields are read as key, value pairs, so an odd count ends in an
     * ArrayIndexOutOfBoundsException. userNo is put last and overrides a userNo among the fields.
     * The record is added to the table and returned, so callers can change it afterwards.
     */
    private static Map<String, Object> record(String table, String userNo, Object... fields) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            r.put((String) fields[i], fields[i + 1]);
        }
        r.put("userNo", userNo);
        store().table(table).add(r);
        return r;
    }

    /** A registered worker with a resume (PersonRegisterActivity's fields). */
    static Store.User worker(String phone, String name, String workType) {
        // Identity "1" is the worker. The resume's hopeSalaryRange "3" and the Nanshan hope area
        // are what the worker rows are checked against.
        Store.User u = user(phone, "1");
        u.isRegSelf = "1";
        record("resumes", u.no, "user_no", u.no, "cnName", name, "connNo", phone, "talentType", "1",
                "qualifications", workType, "hopeSalaryRange", "3", "hopeWorkArea", "广东省,深圳市,南山区",
                "age", "2", "sex", "1", "no", store().newNo("R"));
        return u;
    }

    /** A registered foreman with his team (GroupPersonRegisterActivity's fields). */
    static Store.User foreman(String phone) {
        // Identity "2" is the foreman. The team has organIdentity "0", 木工, salary code "2" and
        // eight members, which the team rows are checked against.
        Store.User u = user(phone, "2");
        u.isRegOrgan = "1";
        record("organs", u.no, "user_no", u.no, "organIdentity", "0", "user_type", "0", "cnName", "班组" + u.no,
                "qualifications", "木工", "hopeSalaryRange", "2", "connAdress", "广东省,深圳市,南山区", "telphone", phone,
                "organUserNums", "8", "no", store().newNo("G"));
        return u;
    }

    /** A registered company (EnterpriseRegisterActivity's fields); auth "2" = certified, its licence passed the review. */
    static Store.User company(String phone, String auth) {
        // Identity "3" is the company. auth goes to both isAuthCompany and isBusLicAuthen, and
        // organName "建筑公司" plus the user number is the text the tests search rows for.
        Store.User u = user(phone, "3");
        u.isRegCompany = "1";
        u.isAuthCompany = auth;
        u.data.put("isBusLicAuthen", auth);
        u.data.put("realNameAuthStatus", "2");
        u.data.put("idCard", "110101199001011234");
        record("organs", u.no, "user_no", u.no, "organIdentity", "1", "user_type", "0", "organName", "建筑公司" + u.no,
                "cnName", "李四", "telphone", phone, "connAdress", "广东省,深圳市,南山区", "no", store().newNo("G"));
        return u;
    }

    /**
     * Returns the number of the first organs record belonging to the user, or null when the user
     * has none.
     */
    private static String organNo(Store.User u) {
        for (Map<String, Object> o : store().table("organs")) {
            if (u.no.equals(o.get("userNo"))) {
                return (String) o.get("no");
            }
        }
        return null;
    }

    private static Store.User user(String phone, String identity) {
        // The IM account is "hx" plus the lowercased user number, with a fixed password that the
        // badge test logs in with.
        Store.User u = store().newUser(phone);
        u.identity = identity;
        u.acct = "hx" + u.no.toLowerCase();
        u.imPassword = "123456";
        return u;
    }

    /** Another's project (NewProjectActivity's fields and the itemId the server gave); returns its number. */
    private static String project(String userNo, String address, String cycle) {
        // itemId is set to the new number and is the key that position looks up. The project name
        // is "项目" plus that number.
        String no = store().newNo("J");
        record("projects", userNo, "user_no", userNo, "itemNam", "项目" + no, "itemAddress", address,
                "itemCycle", cycle, "projectType", "房建", "itemContact", "李四", "contactNumber", "13800000000", "itemId", no);
        return no;
    }

    /** A position (OpenPositionActivity's fields, teams for OpenGroupPositionActivity's); returns its number. */
    private static String position(String projectNo, String talentType, String workType, String salary, String teams) {
        // The owner is taken from the project whose itemId matches. With several matches the last
        // wins, and with none the position's userNo stays empty.
        String no = store().newNo("P");
        String owner = "";
        for (Map<String, Object> p : store().table("projects")) {
            if (projectNo.equals(p.get("itemId"))) {
                owner = (String) p.get("userNo");
            }
        }
        // employNumber is always "2". clearingForm is empty for talentType "2" and 日薪 for every
        // other type.
        record("positions", owner, "projectNo", projectNo, "talentType", talentType, "craftType", workType,
                "employNumber", "2", "salaryRange", salary, "clearingForm", "2".equals(talentType) ? "" : "日薪", "payType", "1", "welfare", "1",
                "teams", teams, "positionNo", no);
        return no;
    }

    /** An order the user took on a position (/order/add's fields). */
    private static void order(String userNo, String positionNo) {
        // The order ties a user to a position number with an amount of "0", which is enough for
        // the lists to count a taker.
        record("orders", userNo, "positionId", positionNo, "userId", userNo, "matchLevel", "1", "amount", "0",
                "payType", "1", "orderId", store().newNo("O"));
    }

    // ---- following the screens ----

    /** Logs the user in and opens the home that login leads to. */
    static <T extends Activity> T home(Store.User user, Class<T> screen) {
        // The home must be the activity login starts, since next expects that class.
        login(user.phone);
        return next(screen);
    }

    /** The page-th tab of a home. */
    private static Fragment tab(FragmentActivity home, int page) {
        // The index into the fragment manager's list is taken as the tab's page, which holds while
        // fragments are added in page order.
        return home.getSupportFragmentManager().getFragments().get(page);
    }

    /** A view of the tab's own layout (the list's rows reuse some ids). */
    private static View child(Fragment tab, int id) {
        return child(tab.getView(), id);
    }

    /** A view of the layout itself, not of its list's rows. */
    private static View child(View layout, int id) {
        // Only direct children are searched, without recursion, so same-id views inside list rows
        // are never returned. A missing view fails the test.
        ViewGroup root = (ViewGroup) layout;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no such view");
    }

    /** Confirms the choice a popup of the type shows first, once it shows. */
    private static void popupOk(Class<? extends PopupWindow> type) {
        // The popup must be both the latest one and showing before its tv_ok is tapped.
        waitFor("the popup", () -> type.isInstance(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow())
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
    }

    /** The user pulls the list down from its top and lets go. */
    private static void pullToRefresh(ViewGroup layout) {
        // The layout is measured and laid out at 1080x1920 so the touch points fall inside it. The
        // first child is scrolled far up so the pull starts from the top.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        layout.getChildAt(0).scrollBy(0, -100000);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 10 and moves to 200 and then 600 before lifting, a 590-pixel
        // drag spread over 150 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    /** The user flings the list to its end: its scroll listeners hear of it. */
    @SuppressWarnings("unchecked")
    private static void scrollToEnd(RecyclerView list) {
        // shown brings the last row into view, and then each scroll listener hears a downward move
        // of one pixel.
        shown(list, list.getAdapter().getItemCount() - 1);
        try {
            java.lang.reflect.Field f = RecyclerView.class.getDeclaredField("mScrollListeners");
            f.setAccessible(true);
            // The listeners are copied first, so one that removes itself while handling the call
            // does not break the loop.
            for (RecyclerView.OnScrollListener l : new ArrayList<>((List<RecyclerView.OnScrollListener>) f.get(list))) {
                l.onScrolled(list, 0, 1);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Idling the main looper runs whatever the listeners posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the phone and the chat icon of a taker's row: the dialler gets the number, the chat opens. */
    private static void callAndChat(Activity screen, RecyclerView takers, String name, String phone) {
        // CALL_PHONE is granted so dialling goes straight to the confirmation dialog, whose
        // okButton starts the dialler with a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(shown(takers, row(takers, name)).findViewById(R.id.iv_telephone));
        assertNotNull("the call is asked", PostingTest.shownDialog());
        tap(PostingTest.shownDialog().findViewById(R.id.okButton));
        assertEquals("tel:" + phone, shadowOf(screen).getNextStartedActivity().getDataString());
        // The chat icon opens a chat whose title is the taker's name.
        tap(shown(takers, row(takers, name)).findViewById(R.id.iv_chat));
        assertEquals(name, ((TextView) next(ChatActivity.class).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The list of the home's page-th tab. */
    static RecyclerView list(FragmentActivity home, int page) {
        // Unlike child, findViewById searches the whole tab, so the list is found at any depth.
        Fragment f = home.getSupportFragmentManager().getFragments().get(page);
        return f.getView().findViewById(R.id.mRecyclerView);
    }

    private static void tap(View v) {
        // Idling the main looper after the click lets work posted by the handler finish before the
        // caller checks anything.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
