/*
 * Robolectric tests of contract awarding, driven through the app's real screens against AppServer:
 * a company releases a project, other companies find it and take it or pay for it, and the
 * releaser manages its releasing and ended lists. Each test makes fresh users with newPhone and
 * seeds AppServer's Store tables directly, with rows shaped like those the screens write. It then
 * logs in through home, taps views and waits for answers with waitFor. The assertions check what
 * the screens show, through row and cell over RecyclerView rows, as well as what the server stored
 * or received, through find, taken and last. The private helpers at the bottom wrap seeding,
 * navigation, dictionary pickers and popups, so each test reads as a user's steps.
 */
package com.zalrizo.www;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrizo.www.Activity.KContractAwarding.NewOutsourcingActivity;
import com.zalrizo.www.Activity.KContractAwarding.ReceiveListActivity;
import com.zalrizo.www.Activity.KContractAwarding.ReleaseObjectResultActivity;
import com.zalrizo.www.Activity.KHome.GroupWorkerMainActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KPay.OrderSettleActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyHopeActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanyActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanyPreviewActivity;
import com.zalrizo.www.Activity.Ktalents.TalkActivity;
import com.zalrizo.www.Activity.Kundertake.AcceptListActivity;
import com.zalrizo.www.Activity.Kundertake.GreatCompanyProjectActivity;
import com.zalrizo.www.Activity.Kundertake.MyProOrderActivity;
import com.zalrizo.www.Activity.Kundertake.MyProOrderDetailActivity;
import com.zalrizo.www.Activity.Kundertake.NewAcceptHopeActivity;
import com.zalrizo.www.Activity.Kundertake.ProDetailActivity;
import com.zalrizo.www.Activity.Kwork.EditProDutyActivity;
import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer;
import server.Store;

import static com.zalrizo.www.AppTests.*;
import static com.zalrizo.www.ResumeTest.pick;
import static com.zalrizo.www.ResumeTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contract awarding: releasing a project, finding and taking one, the releaser's lists and feedback. */
public class AwardTest extends AppTest {

    // ---- releasing ----

    @Test
    public void aCompanyReleasesAProjectThroughTheFormAndSeesItReleasing() {
        // A fresh phone per test keeps each test's users and records apart in the store, which
        // lives for the whole run.
        Store.User company = company(newPhone());
        MainActivity home = home(company);
        RecyclerView release = releaseTab(home);
        // Row 2 of the release tab carries the release entry; its tv_register opens an empty form.
        tap(shown(release, 2).findViewById(R.id.tv_register));
        NewOutsourcingActivity form = next(NewOutsourcingActivity.class);
        // A new form starts on the 清包 contract type.
        assertEquals("清包", text(form, R.id.tv_contract_type));

        fillRelease(form, company);

        click(form, R.id.tv_submit);
        // There are two waits: the item reaches the store first, and then the question dialog with
        // its nullButton appears; the success toast shows only after that button is tapped.
        waitFor("the release", () -> itemOf(company) != null);
        waitFor("the question", () -> ShadowDialog.getLatestDialog().findViewById(R.id.nullButton) != null);
        Map<String, Object> item = itemOf(company);
        assertEquals("外墙翻新" + company.no, item.get("itemName"));
        // bearingType 0 is the value that item() seeds for 清包 projects.
        assertEquals("0", item.get("bearingType"));
        assertEquals("房建", item.get("projectType"));
        assertEquals("木工", item.get("workType"));
        // The stored values are the form's display strings with their units attached: 120 typed
        // with the scale unit picked from row 2 of its popup becomes 120平方米, and 50 becomes
        // 50元/平方米.
        assertEquals("1个", item.get("contractNumber"));
        assertEquals("广东省,深圳市,南山区", item.get("itemAddress"));
        assertEquals("120平方米", item.get("projectSize"));
        assertEquals("50元/平方米", item.get("itmeWorkPrice"));
        assertEquals("外墙清洗与涂刷", item.get("itemIntroduce"));
        // checkStatus 0 marks a live release; stopping one sets it to 1, as the stopping test
        // checks.
        assertEquals("0", item.get("checkStatus"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.nullButton));
        assertEquals("您的发包项目已发布成功", toast());
        // The form finishes after a delay, so main-thread time is advanced two seconds before
        // checking.
        advance(Duration.ofSeconds(2));
        assertTrue(form.isFinishing());

        // tv_1 in the same release row opens the results screen, with the releasing list on page 0
        // and the ended list on page 1.
        tap(shown(release, 2).findViewById(R.id.tv_1));
        ReleaseObjectResultActivity results = next(ReleaseObjectResultActivity.class);
        RecyclerView releasing = page(results, 0);
        waitFor("the releasing projects", () -> row(releasing, "外墙翻新" + company.no, "房建", "木工", "10万以下") >= 0);
        int row = row(releasing, "外墙翻新" + company.no);
        // tv_planned shows the places asked for and tv_pick_up how many companies took the
        // project; a new release shows 1 and 0.
        assertEquals("1", cell(releasing, row, R.id.tv_planned));
        assertEquals("0", cell(releasing, row, R.id.tv_pick_up));
        // Tapping the project name reopens the form to view it, titled 项目信息 and showing the chosen
        // period.
        tap(shown(releasing, row).findViewById(R.id.tv_project));
        NewOutsourcingActivity shownForm = next(NewOutsourcingActivity.class);
        waitFor("the project", () -> ("外墙翻新" + company.no).equals(text(shownForm, R.id.et_name)));
        assertEquals("项目信息", text(shownForm, R.id.tv_title));
        assertEquals("7天", text(shownForm, R.id.tv_end_time));
        assertEquals(View.VISIBLE, shownForm.findViewById(R.id.ll_bottom).getVisibility());
        // The ended page of a brand-new company shows its no-data text once selected.
        page(results, 1);
        waitFor("no ended projects", () -> "没有发包结束项目".equals(noData(results, 1)));
    }

    @Test
    public void aReleaseRefusedUntilTheLicenceIsApprovedGoesThroughWhenSubmittedAgain() {
        Store.User company = company(newPhone());
        // With isAuthCompany 0, the submit is refused with a toast and nothing is stored.
        company.isAuthCompany = "0";
        home(company);
        // releaseForm opens the form directly with type 1, without going through the home tab.
        NewOutsourcingActivity form = start(NewOutsourcingActivity.class, releaseForm());
        fillRelease(form, company);
        click(form, R.id.tv_submit);
        waitFor("the refusal", () -> "请先注册企业信息".equals(toast()));
        assertNull(itemOf(company));

        // Changing the user in the store is enough for the same form to go through, without
        // logging in again.
        company.isAuthCompany = "2"; // the licence review passes
        click(form, R.id.tv_submit);
        waitFor("the release", () -> itemOf(company) != null);
    }

    @Test
    public void anIncompleteReleaseIsRefusedAndATeamReleasesOnlyCleanContracts() {
        Store.User company = company(newPhone());
        home(company);
        NewOutsourcingActivity form = start(NewOutsourcingActivity.class, releaseForm());
        type(form, R.id.et_name, "缺项项目");
        // Only the name is filled in, so the submit is refused with please_refine_the_information
        // and no item is stored.
        click(form, R.id.tv_submit);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information), toast());
        assertNull(itemOf(company));
        // For a company, a click on the contract type switches it from 清包 to 专业分包.
        click(form, R.id.tv_contract_type);
        assertEquals("专业分包", text(form, R.id.tv_contract_type));

        // A foreman login replaces the app's user, and the wait on getIsRegTeam makes sure the
        // foreman's team state is saved before the form is opened.
        Store.User foreman = foreman(newPhone());
        login(foreman.phone);
        next(GroupWorkerMainActivity.class);
        waitFor("the foreman's state", () -> "1".equals(SharePreferenceUtil.getIsRegTeam(RuntimeEnvironment.getApplication())));
        NewOutsourcingActivity teamForm = start(NewOutsourcingActivity.class, releaseForm());
        // A team cannot leave 清包: the click only toasts, and the type stays as it was.
        click(teamForm, R.id.tv_contract_type);
        assertEquals("班组只能发布清包项目", toast());
        assertEquals("清包", text(teamForm, R.id.tv_contract_type));
    }

    // ---- accepting ----

    @Test
    public void aReleasedProjectIsFoundAndTakenByAnotherCompanyWhoShowsOnTheReceiveList() {
        Store.User releaser = company(newPhone());
        // item() seeds the project straight into the store, created now, so it is within its 7-day
        // period.
        String projectNo = item(releaser, "管网改造" + releaser.no, "2个", today());
        Store.User taker = company(newPhone());
        // A future pexpireTime makes the detail offer the contact for free (会员免费获取); the next
        // test's company, which has none, is offered the paid contact instead.
        taker.isProjectHope = "1";
        taker.data.put("pexpireTime", LocalDate.now().plusMonths(1).toString());

        MainActivity home = home(taker);
        // Tab 2 of the home is the accept tab, and its row 3 holds a grid of companies that
        // release projects.
        RecyclerView accept = tab(home, 2);
        waitFor("the companies that release", () -> row(accept, "建筑公司" + releaser.no) >= 0);
        RecyclerView grid = shown(accept, 3).findViewById(R.id.mRecyclerView);
        tap(shown(grid, row(grid, "建筑公司" + releaser.no)));
        GreatCompanyProjectActivity projects = next(GreatCompanyProjectActivity.class);
        RecyclerView list = projects.findViewById(R.id.mRecyclerView);
        waitFor("the company's projects", () -> row(list, "管网改造" + releaser.no) >= 0);
        // 剩余名额2个 and 7天后过期 come from the seeded contractNumber and effectivePeriod.
        assertTrue(row(list, "管网改造" + releaser.no, "剩余名额2个", "7天后过期", "接单") >= 0);

        tap(shown(list, row(list, "管网改造" + releaser.no)));
        ProDetailActivity detail = next(ProDetailActivity.class);
        waitFor("the project", () -> "会员免费获取".equals(text(detail, R.id.tv_telephone)));
        assertEquals("建筑公司" + releaser.no, text(detail, R.id.tv_company_name));
        assertEquals("清包", text(detail, R.id.tv_contractual_type));
        // Taking the project stores an order that links the project to the taker, and starts
        // MyProOrderDetailActivity with that order's orderID.
        click(detail, R.id.tv_telephone);
        Intent ordered = startedIntent();
        assertEquals(MyProOrderDetailActivity.class.getName(), ordered.getComponent().getClassName());
        String orderId = ordered.getStringExtra("orderID");
        Map<String, Object> order = find("orders", "orderId", orderId);
        assertEquals(projectNo, order.get("projectId"));
        assertEquals(taker.no, order.get("userNo"));
        // The company's project list marks the row 已接单 but still shows 剩余名额2个, while the taker's
        // own order list below shows 剩余名额1个.
        waitFor("the row taken", () -> row(list, "管网改造" + releaser.no, "已接单", "剩余名额2个") >= 0);

        // startedIntent only takes the intent off the queue, so start opens it here; next() would
        // do both steps in one.
        MyProOrderDetailActivity orderDetail = start(MyProOrderDetailActivity.class, ordered);
        RecyclerView parts = orderDetail.findViewById(R.id.mRecyclerView);
        waitFor("the order", () -> row(parts, orderId) >= 0);
        assertTrue(row(parts, "建筑公司" + releaser.no, "清包", "木工") >= 0);
        assertEquals("管网改造" + releaser.no, text(orderDetail, R.id.tv_title));

        tap(shown(accept, 2).findViewById(R.id.tv_1));
        MyProOrderActivity orders = next(MyProOrderActivity.class);
        RecyclerView mine = orders.findViewById(R.id.mRecyclerView);
        waitFor("my project orders", () -> row(mine, "管网改造" + releaser.no, "剩余名额1个") >= 0);

        // Logging in as the releaser replaces the app's user within the same test; the releaser's
        // list then shows 2 planned and 1 taken.
        MainActivity releaserHome = home(releaser);
        tap(shown(releaseTab(releaserHome), 2).findViewById(R.id.tv_1));
        RecyclerView releasing = page(next(ReleaseObjectResultActivity.class), 0);
        waitFor("the project", () -> row(releasing, "管网改造" + releaser.no) >= 0);
        int row = row(releasing, "管网改造" + releaser.no);
        assertEquals("2", cell(releasing, row, R.id.tv_planned));
        assertEquals("1", cell(releasing, row, R.id.tv_pick_up));
        // Tapping the taken count starts ReceiveListActivity with the project number as its id.
        tap(shown(releasing, row).findViewById(R.id.tv_pick_up));
        Intent receive = startedIntent();
        assertEquals(ReceiveListActivity.class.getName(), receive.getComponent().getClassName());
        assertEquals(projectNo, receive.getStringExtra("id"));
        ReceiveListActivity takers = start(ReceiveListActivity.class, receive);
        // The wait checks that the newest /collection/query request is for this project, because
        // the server's received list keeps the requests of every earlier test.
        waitFor("the takers asked for", () -> last("/collection/query") != null && projectNo.equals(last("/collection/query").get("projectNo")));
        assertEquals("4", last("/collection/query").get("cType"));
        // The taker shows on the takers list and opens its company.
        RecyclerView who = takers.findViewById(R.id.mRecyclerView);
        waitFor("the taker", () -> row(who, "建筑公司" + taker.no) >= 0);
        tap(shown(who, row(who, "建筑公司" + taker.no)));
        Intent company = startedIntent();
        assertEquals(MyCompanyPreviewActivity.class.getName(), company.getComponent().getClassName());
        // Opening a taker passes the taker's organ number, not its user number.
        assertEquals(organNo(taker), company.getStringExtra("organNo"));
    }

    @Test
    public void aNonMemberIsSentToPayAndNoCompanyTakesItsOwnProject() {
        Store.User releaser = company(newPhone());
        String projectNo = item(releaser, "桥梁养护" + releaser.no, "1个", today());
        Store.User other = company(newPhone());
        ProDetailActivity detail = projectDetail(home(other), releaser, "桥梁养护" + releaser.no);
        // A company without pexpireTime is offered the contact for the item's price of 20.
        waitFor("the project", () -> "获取联系方式(20元)".equals(text(detail, R.id.tv_telephone)));
        click(detail, R.id.tv_telephone);
        // The click starts OrderSettleActivity with the project as projectId and shows the amount.
        OrderSettleActivity settle = next(OrderSettleActivity.class);
        assertEquals(projectNo, settle.getIntent().getStringExtra("projectId"));
        assertEquals("20", text(settle, R.id.tv_plant_money));
        click(settle, R.id.tv_confirm);
        // The payment comes back with the 取消支付 toast, while the pay order stays in the store with
        // payStatus 0.
        waitFor("the unpaid answer", () -> "取消支付".equals(toast()));
        Map<String, Object> pay = find("payOrders", "userNo", other.no);
        assertEquals(projectNo, pay.get("goodsId"));
        assertEquals("2", pay.get("goodsType"));
        assertEquals("20", pay.get("payAmount"));
        assertEquals("0", pay.get("payStatus"));

        // The releaser's own project also shows the contact button, but the click is refused on
        // the spot and no order is stored.
        ProDetailActivity own = projectDetail(home(releaser), releaser, "桥梁养护" + releaser.no);
        waitFor("the project", () -> text(own, R.id.tv_telephone).startsWith("获取联系方式"));
        click(own, R.id.tv_telephone);
        assertEquals("不可以接受自己的发包项目", toast());
        assertEquals(0, taken(projectNo));
    }

    @Test
    public void aFullProjectIsClosedToTakersUntilItsReleaserRecruitsMore() {
        Store.User releaser = company(newPhone());
        String projectNo = item(releaser, "厂房加固" + releaser.no, "1个", today());
        Store.User first = company(newPhone());
        // This hand-seeded order fills the project's only place.
        record("orders", first.no, "userId", first.no, "projectId", projectNo, "matchLevel", "0", "amount", "0",
                "payType", "0", "orderId", store().newNo("O"), "orderSts", "1", "isGo", "0");
        Store.User late = company(newPhone());
        // An expiry of today still gets the free offer.
        late.data.put("pexpireTime", LocalDate.now().toString());
        home(late);
        ProDetailActivity full = start(ProDetailActivity.class, detail(projectNo));
        waitFor("the project", () -> "会员免费获取".equals(text(full, R.id.tv_telephone)));
        // A click on the full project stores no new order, so the count stays at 1.
        click(full, R.id.tv_telephone);
        assertEquals(1, taken(projectNo));

        MainActivity home = home(releaser);
        tap(shown(releaseTab(home), 2).findViewById(R.id.tv_1));
        RecyclerView releasing = page(next(ReleaseObjectResultActivity.class), 0);
        waitFor("the full project", () -> row(releasing, "厂房加固" + releaser.no) >= 0);
        int row = row(releasing, "厂房加固" + releaser.no);
        assertEquals("1", cell(releasing, row, R.id.tv_pick_up));
        // tv_continue on the releasing row opens a count popup; confirming it as it opens raises
        // the places to 2, which are stored as 2个.
        tap(shown(releasing, row).findViewById(R.id.tv_continue));
        waitFor("the counts", AwardTest::choicePopupShows);
        tap(latestPopup().getContentView().findViewById(R.id.tv_ok));
        waitFor("one more place", () -> "2".equals(cell(releasing, row(releasing, "厂房加固" + releaser.no), R.id.tv_planned)));
        assertEquals("2个", find("items", "projectNo", projectNo).get("contractNumber"));

        Store.User later = company(newPhone());
        later.data.put("pexpireTime", LocalDate.now().toString());
        home(later);
        // With a place free again, a new company's click starts the order screen and the order
        // count reaches 2.
        ProDetailActivity open = start(ProDetailActivity.class, detail(projectNo));
        waitFor("the project", () -> "会员免费获取".equals(text(open, R.id.tv_telephone)));
        click(open, R.id.tv_telephone);
        assertEquals(MyProOrderDetailActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals(2, taken(projectNo));
    }

    @Test
    public void stoppingAReleaseAndItsPeriodEndingMoveItToTheEndedList() {
        Store.User releaser = company(newPhone());
        // This project was created eight days ago (8 × 86400000 ms), past its 7-day period, so it
        // must show only on the ended page.
        item(releaser, "旧楼拆除" + releaser.no, "1个",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 8 * 86400000L)));
        String stopped = item(releaser, "围墙砌筑" + releaser.no, "1个", today());
        MainActivity home = home(releaser);
        tap(shown(releaseTab(home), 2).findViewById(R.id.tv_1));
        ReleaseObjectResultActivity results = next(ReleaseObjectResultActivity.class);
        RecyclerView ended = page(results, 1);
        RecyclerView releasing = page(results, 0);
        // Each project must appear on exactly one of the two pages.
        waitFor("the lists", () -> row(releasing, "围墙砌筑" + releaser.no) >= 0 && row(ended, "旧楼拆除" + releaser.no) >= 0);
        assertEquals(-1, row(releasing, "旧楼拆除" + releaser.no));
        assertEquals(-1, row(ended, "围墙砌筑" + releaser.no));

        // tv_stop opens TalkActivity for feedback; submitting it stores checkStatus 1 for the
        // project, removes its row and sends /advice/advice with adviceType 4.
        tap(shown(releasing, row(releasing, "围墙砌筑" + releaser.no)).findViewById(R.id.tv_stop));
        TalkActivity talk = next(TalkActivity.class);
        assertEquals("通过平台，已找到合适的接包方", ((TextView) talk.findViewById(R.id.radio1)).getText().toString());
        click(talk, R.id.tv_submit);
        waitFor("the feedback", talk::isFinishing);
        assertEquals("1", find("items", "projectNo", stopped).get("checkStatus"));
        waitFor("the stopped project gone", () -> row(releasing, "围墙砌筑" + releaser.no) < 0);
        assertEquals("4", last("/advice/advice").get("adviceType"));

        // Another company views the releaser's projects, and both of them read 已过期, the stopped
        // one included.
        home(company(newPhone()));
        GreatCompanyProjectActivity projects = start(GreatCompanyProjectActivity.class, companyProjects(releaser));
        RecyclerView list = projects.findViewById(R.id.mRecyclerView);
        waitFor("the company's projects", () -> row(list, "围墙砌筑" + releaser.no, "已过期") >= 0 && row(list, "旧楼拆除" + releaser.no, "已过期") >= 0);
        // scrollToEnd makes the list ask for page 2, and the 1500 ms advance lets delayed work
        // run; that answer adds no rows, so no_more_data is toasted and the list keeps its 2 rows.
        scrollToEnd(list);
        advance(Duration.ofMillis(1500));
        waitFor("the end of the list", () -> RuntimeEnvironment.getApplication().getString(R.string.no_more_data).equals(toast()));
        assertEquals("2", last("/organItem/find").get("page"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theTakerTellsWhetherItWonTheProject() {
        Store.User releaser = company(newPhone());
        String projectNo = item(releaser, "道路划线" + releaser.no, "1个", today());
        Store.User taker = company(newPhone());
        String orderId = store().newNo("O");
        // The order is seeded with isGo 0 and created now, and the detail then asks 您是否中标？ on its
        // first row.
        record("orders", taker.no, "userId", taker.no, "projectId", projectNo, "matchLevel", "0", "amount", "0",
                "payType", "0", "orderId", orderId, "orderSts", "1", "isGo", "0", "createTime", today());
        home(taker);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProOrderDetailActivity.class);
        // The detail is opened directly, with type 1, the order id and the project number passed
        // as positionId.
        intent.putExtra("type", "1");
        intent.putExtra("orderID", orderId);
        intent.putExtra("positionId", projectNo);
        MyProOrderDetailActivity detail = start(MyProOrderDetailActivity.class, intent);
        RecyclerView parts = detail.findViewById(R.id.mRecyclerView);
        waitFor("the order", () -> row(parts, orderId, "您是否中标？") >= 0);
        // tv_go records the answer: the order's isGo becomes 3 and ll_go hides, and reopening the
        // detail checks that it stays hidden when the data is loaded again.
        tap(shown(parts, 0).findViewById(R.id.tv_go));
        waitFor("the answer", () -> "感谢您的反馈".equals(toast()));
        assertEquals("3", find("orders", "orderId", orderId).get("isGo"));
        assertEquals(View.GONE, shown(parts, 0).findViewById(R.id.ll_go).getVisibility());

        MyProOrderDetailActivity again = start(MyProOrderDetailActivity.class, intent);
        RecyclerView reloaded = again.findViewById(R.id.mRecyclerView);
        waitFor("the order", () -> row(reloaded, orderId) >= 0);
        assertEquals(View.GONE, shown(reloaded, 0).findViewById(R.id.ll_go).getVisibility());
    }

    @Test
    public void aCompanyWithoutHopesStatesThemFirstAndEmptyListsSaySo() {
        Store.User company = company(newPhone());
        MainActivity home = home(company);
        RecyclerView accept = tab(home, 2);
        // A company without hopes sees 发布接项目需求 on the accept tab, and after adding a hope it sees
        // 我要接项目 instead.
        waitFor("the accept tab", () -> row(accept, "发布接项目需求") >= 0);
        tap(shown(accept, 2).findViewById(R.id.tv_register));
        NewAcceptHopeActivity hope = next(NewAcceptHopeActivity.class);
        // An empty hope form is refused with please_refine_the_information.
        click(hope, R.id.tv_submit);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_refine_the_information), toast());

        // The order list, the company's project list and the releasing page each show their own
        // no-data text while empty.
        tap(shown(accept, 2).findViewById(R.id.tv_1));
        MyProOrderActivity orders = next(MyProOrderActivity.class);
        waitFor("no orders", () -> "没有订单信息".equals(text(orders, R.id.tv_no_data)));
        GreatCompanyProjectActivity projects = start(GreatCompanyProjectActivity.class, companyProjects(company));
        waitFor("no projects", () -> "该企业暂时没有发包项目".equals(text(projects, R.id.tv_no_data)));
        ReleaseObjectResultActivity results = start(ReleaseObjectResultActivity.class);
        waitFor("nothing releasing", () -> "没有发包中项目".equals(noData(results, 0)));

        Store.User releaser = company(newPhone());
        Store.User hopingCompany = company(newPhone());
        home(hopingCompany);
        RecyclerView profile = start(MyCompanyActivity.class).findViewById(R.id.mRecyclerView);
        waitFor("the profile", () -> row(profile, "建筑公司" + hopingCompany.no) >= 0);
        // The hope is added from row 2 of the company profile; select and pick fill in the
        // category, work type, address, total and payment fields.
        tap(shown(profile, 2).findViewById(R.id.ll_hope_add));
        EditCompanyHopeActivity add = next(EditCompanyHopeActivity.class);
        select(add, R.id.tv_work_category, "市政");
        select(add, R.id.tv_work_type, "木工");
        pick(add, R.id.tv_address);
        pick(add, R.id.tv_total);
        pick(add, R.id.tv_pay_type);
        click(add, R.id.tv_right);
        waitFor("the hope", add::isFinishing);
        // The item is seeded with 市政 and 木工, the same category and work type that the hope chose.
        String fits = item(releaser, "河道清淤" + releaser.no, "1个", today());
        // released on the payment terms the company hopes for; its other terms are those of the hope already
        find("items", "projectNo", fits).put("paymentType", find("organExpectItems", "userNo", hopingCompany.no).get("paymentType"));
        // settle lets the answers already under way reach the screens before logging in again.
        settle();
        MainActivity hoping = home(hopingCompany);
        RecyclerView again = tab(hoping, 2);
        waitFor("the accept tab", () -> row(again, "我要接项目") >= 0);
        tap(shown(again, 2).findViewById(R.id.tv_register));
        RecyclerView offered = next(AcceptListActivity.class).findViewById(R.id.mRecyclerView);
        waitFor("the projects on offer", () -> row(offered, "河道清淤" + releaser.no) >= 0);
        // When every term of the hope matches, the project on offer reads 匹配度100%.
        assertTrue(row(offered, "河道清淤" + releaser.no, "匹配度100%") >= 0);
    }

    // ---- seeding the store as the app's screens fill it ----

    private static Store store() {
        // This is the single store of the run-wide server, so its tables hold the rows of every
        // test so far.
        return server().store;
    }

    /**
     * The row is built from name/value pairs in order and then always gets userNo, which overrides
     * any userNo among the pairs; an odd number of fields throws ArrayIndexOutOfBoundsException.
     * The map goes into the live table, so later puts on it change what the server answers.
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

    /**
     * This is a linear search that returns the first row whose field equals value, or null; a null
     * value throws. The row it returns is the live map, so test 9's put changes the stored item.
     */
    private static Map<String, Object> find(String table, String field, String value) {
        for (Map<String, Object> r : store().table(table)) {
            if (value.equals(r.get(field))) {
                return r;
            }
        }
        return null;
    }

    /** A registered, certified company with its ID card (EnterpriseRegisterActivity's fields). */
    private static Store.User company(String phone) {
        // The user gets identity 3, company registration 1, licence state 2 and real-name status
        // 2; its organs row has organIdentity 1 and the number that organNo reads.
        Store.User u = store().newUser(phone);
        u.identity = "3";
        u.isRegCompany = "1";
        u.isAuthCompany = "2";
        u.data.put("realNameAuthStatus", "2");
        u.data.put("idCard", "110101199001011234");
        record("organs", u.no, "user_no", u.no, "organIdentity", "1", "user_type", "0", "organName", "建筑公司" + u.no,
                "cnName", "李四", "telphone", phone, "connAdress", "广东省,深圳市,南山区", "no", store().newNo("G"));
        return u;
    }

    /** A registered foreman with his team, no company. */
    private static Store.User foreman(String phone) {
        // The user gets identity 2 and isRegOrgan 1, with an organs row of organIdentity 0 and the
        // 木工 qualification; no company flags are set.
        Store.User u = store().newUser(phone);
        u.identity = "2";
        u.isRegOrgan = "1";
        u.data.put("idCard", "110101199001011234");
        record("organs", u.no, "user_no", u.no, "organIdentity", "0", "user_type", "0", "cnName", "班组" + u.no,
                "qualifications", "木工", "connAdress", "广东省,深圳市,南山区", "telphone", phone, "no", store().newNo("G"));
        return u;
    }

    private static String organNo(Store.User u) {
        // This reads the number from the user's organs row, and throws NullPointerException for a
        // user who has none.
        return (String) find("organs", "userNo", u.no).get("no");
    }

    /** A released 清包 project (NewOutsourcingActivity's fields) of 7 days; returns its number. */
    private static String item(Store.User u, String name, String places, String created) {
        // Every seeded project shares the values that the tests assert, such as 市政, 木工, 10万以下, 7天
        // and price 20, and only the name, places and createDate vary; organNo needs the user to
        // come from company() or foreman() first.
        String no = store().newNo("I");
        record("items", u.no, "itemName", name, "projectType", "市政", "bearingType", "0", "workType", "木工",
                "contractNumber", places, "itemAddress", "广东省,深圳市,南山区", "detailedAddress", "科技园1号",
                "projectSize", "80平方米", "itmeWorkPrice", "40元/平方米", "itmeTotalPrice", "10万以下",
                "paymentType", "月结", "effectivePeriod", "7天", "itemIntroduce", "施工", "itemCertificate", "",
                "contractorScale", "不限", "contractorQualification", "不限", "itemContact", "李四",
                "contactNumber", u.phone, "projectNo", no, "organNo", organNo(u), "createDate", created,
                "checkStatus", "0", "price", "20");
        return no;
    }

    private static Map<String, Object> itemOf(Store.User u) {
        // This is the first item stored for the user, and null before any release.
        return find("items", "userNo", u.no);
    }

    /**
     * Every order whose projectId matches is counted, whatever its status.
     */
    private static int taken(String projectNo) {
        int n = 0;
        for (Map<String, Object> o : store().table("orders")) {
            n += projectNo.equals(o.get("projectId")) ? 1 : 0;
        }
        return n;
    }

    private static String today() {
        // The format matches the seeded createDate values to the second, in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- the screens ----

    private static MainActivity home(Store.User user) {
        // This logs in through the SMS screens and opens the MainActivity that login starts; a
        // foreman's login starts GroupWorkerMainActivity instead, so it is not used for foremen.
        login(user.phone);
        return next(MainActivity.class);
    }

    /** Fills the release form with a 清包 project of the company's, its duty description included. */
    private static void fillRelease(NewOutsourcingActivity form, Store.User company) {
        // The fields are filled in screen order: category and work type open dictionary screens,
        // the other choosers open popups confirmed with OK, and the scale unit popup is a list
        // whose row 2 is tapped.
        type(form, R.id.et_name, "外墙翻新" + company.no);
        pickTag(form, R.id.tv_work_category);
        pickRow(form, R.id.tv_work_type);
        choose(form, R.id.tv_number);
        choose(form, R.id.tv_address);
        type(form, R.id.et_detail_address, "科技园1号");
        type(form, R.id.et_scale_number, "120");
        click(form, R.id.tv_scale_type);
        tap(shown(latestPopup().getContentView().findViewById(R.id.mRecyclerView), 2));
        type(form, R.id.et_univalent, "50");
        choose(form, R.id.tv_total);
        choose(form, R.id.tv_pay_type);
        choose(form, R.id.tv_end_time);
        choose(form, R.id.tv_subcontractor_size);
        choose(form, R.id.tv_recipient_qualification);
        type(form, R.id.et_contacts, "李四");
        type(form, R.id.et_telephone, company.phone);
        click(form, R.id.tv_detail);
        // The duty text is entered on its own screen and comes back into tv_detail once that
        // screen is confirmed.
        EditProDutyActivity duty = next(EditProDutyActivity.class);
        type(duty, R.id.et_content, "外墙清洗与涂刷");
        click(duty, R.id.tv_right);
        assertEquals("外墙清洗与涂刷", text(form, R.id.tv_detail));
    }

    private static Intent releaseForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewOutsourcingActivity.class);
        // The type is put as an int here, while detail() puts its type as a String.
        intent.putExtra("type", 1);
        return intent;
    }

    /** The project's details, opened from the releasing company's projects on the home's accept tab. */
    private static ProDetailActivity projectDetail(MainActivity home, Store.User releaser, String name) {
        // This follows the same path as the taking test: the accept tab, the company grid in row
        // 3, that company's projects, and then the named project.
        RecyclerView accept = tab(home, 2);
        waitFor("the companies that release", () -> row(accept, "建筑公司" + releaser.no) >= 0);
        RecyclerView grid = shown(accept, 3).findViewById(R.id.mRecyclerView);
        tap(shown(grid, row(grid, "建筑公司" + releaser.no)));
        RecyclerView list = next(GreatCompanyProjectActivity.class).findViewById(R.id.mRecyclerView);
        waitFor("the company's projects", () -> row(list, name) >= 0);
        tap(shown(list, row(list, name)));
        return next(ProDetailActivity.class);
    }

    private static Intent detail(String projectNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProDetailActivity.class);
        // Type 3 with a project number opens the detail directly, without going through any list.
        intent.putExtra("type", "3");
        intent.putExtra("projectNo", projectNo);
        return intent;
    }

    private static Intent companyProjects(Store.User u) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreatCompanyProjectActivity.class);
        // id is the organ number, not the user number, and name repeats the company name that
        // company() gave.
        intent.putExtra("id", organNo(u));
        intent.putExtra("name", "建筑公司" + u.no);
        return intent;
    }

    /** The release tab of a company home, loaded. */
    private static RecyclerView releaseTab(MainActivity home) {
        RecyclerView release = tab(home, 3);
        // The wait on 我要发项目 ensures the tab's rows are bound before any row is shown.
        waitFor("the release tab", () -> row(release, "我要发项目") >= 0);
        return release;
    }

    /** The list of the home's page-th tab, shown. */
    private static RecyclerView tab(FragmentActivity home, int page) {
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(page);
        // getFragments().get(page) relies on the fragment manager listing the pager's fragments in
        // page order.
        Fragment f = home.getSupportFragmentManager().getFragments().get(page);
        return f.getView().findViewById(R.id.mRecyclerView);
    }

    /** The list of ReleaseObjectResultActivity's page-th page, shown. */
    private static RecyclerView page(FragmentActivity results, int page) {
        ((ViewPager) results.findViewById(R.id.mViewPager)).setCurrentItem(page);
        Fragment f = results.getSupportFragmentManager().getFragments().get(page);
        return f.getView().findViewById(R.id.mRecyclerView);
    }

    /** Picks the first tag of the dictionary screen the click opens. */
    private static void pickTag(Activity form, int id) {
        click(form, id);
        SelectNationActivity pick = next(SelectNationActivity.class);
        ViewGroup tags = pick.findViewById(R.id.mTagCloudLayout);
        // The tags arrive with an answer, so the wait runs until the first one exists, and tapping
        // it must finish the picker.
        waitFor("the choices", () -> tags.getChildCount() > 0);
        tap(tags.getChildAt(0));
        assertTrue(pick.isFinishing());
    }

    /** Picks the first row of the dictionary screen the click opens. */
    private static void pickRow(Activity form, int id) {
        click(form, id);
        SelectNationActivity pick = next(SelectNationActivity.class);
        RecyclerView rows = pick.findViewById(R.id.mRecyclerView);
        // The rows also arrive with an answer; the first row is laid out and tapped, which must
        // finish the picker.
        waitFor("the choices", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        tap(shown(rows, 0));
        assertTrue(pick.isFinishing());
    }

    /** Confirms the first choice of the popup the click opens. */
    private static void choose(Activity form, int id) {
        // click settles first, so the popup opens with its data already answered, and OK confirms
        // it as it opens.
        click(form, id);
        waitFor("the popup", AwardTest::choicePopupShows);
        tap(latestPopup().getContentView().findViewById(R.id.tv_ok));
    }

    /** A choice popup (with its OK) shows; an earlier drop-down may still be the latest before it. */
    private static boolean choicePopupShows() {
        return latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().findViewById(R.id.tv_ok) != null;
    }

    private static PopupWindow latestPopup() {
        // Robolectric reports the PopupWindow the application showed most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The no-data text the pager's page-th page shows, "" when it shows none. */
    private static String noData(FragmentActivity screen, int page) {
        // The page's fragment is found by index, in the same way as tab() and page().
        View root = screen.getSupportFragmentManager().getFragments().get(page).getView();
        View none = root.findViewById(R.id.view_no_data);
        return none.getVisibility() == View.VISIBLE ? ((TextView) root.findViewById(R.id.tv_no_data)).getText().toString() : "";
    }

    /** The text of one view of a row as the list shows it. */
    private static String cell(RecyclerView list, int row, int id) {
        // shown lays the row out on a 1080×4000 screen first, so the text comes from a row bound
        // to the current data.
        return ((TextView) shown(list, row).findViewById(id)).getText().toString();
    }





 
    /** The user flings the list to its end: its scroll listeners hear of it. */
    @SuppressWarnings("unchecked")
    private static void scrollToEnd(RecyclerView list) {
        // The last row is laid out, and then each registered scroll listener is told of a 1px
        // downward scroll. The listeners are read from RecyclerView's private mScrollListeners and
        // copied first, so a listener that removes itself does not break the loop.
        shown(list, list.getAdapter().getItemCount() - 1);
        try {
            java.lang.reflect.Field f = RecyclerView.class.getDeclaredField("mScrollListeners");
            f.setAccessible(true);
            for (RecyclerView.OnScrollListener l : new ArrayList<>((List<RecyclerView.OnScrollListener>) f.get(list))) {
                l.onScrolled(list, 0, 1);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access fails the test with IllegalStateException.
            throw new IllegalStateException(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void tap(View v) {
        // Unlike click, tap does not settle first, so it acts on whatever the screen shows; idling
        // the main looper then runs the work the click posted.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
