/*
 * Drives the membership purchase screens against the in-process server and checks both what the
 * screens show and what lands in the server's `payOrders` and `coupons` tables. `loggedIn` gives
 * each test a fresh user whose kedou balance is set on both sides, `members` opens the package
 * list, and `settleFirstPackage` taps the first package to reach the settle screen, where the
 * tests pick a payment way or a coupon and confirm. The Alipay answer is unpaid unless a test
 * installs `PaidPayTask` as a shadow. `ordersOf` and `coupon` read and seed the server rows that
 * belong to the test's user.
 */
package com.zalrizo.www;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zalrizo.www.Activity.KPay.OrderSettleActivity;
import com.zalrizo.www.Activity.KUser.ChooseCouActivity;
import com.zalrizo.www.Activity.KUser.CouponActivity;
import com.zalrizo.www.Activity.KUser.MemberActivity;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Membership orders paid through the billing stand-in (unpaid), kedou and coupons; the coupon lists. */
public class PayTest extends AppTest {

    /** A new user logged in through the app, with this kedou balance on the server and in the app. */
    static Store.User loggedIn(String kedou) {
        // A new phone per call keeps each test's user and its orders apart in the shared store.
        String phone = newPhone();
        // `startedIntent` is called right after login so the home screen the login opens is out of
        // the way before the caller starts its own screen.
        login(phone);
        startedIntent();
        Store.User user = server().store.byPhone(phone);
        // The server's copy and the app's preference copy are set separately, so a test can make
        // them disagree afterwards, as the refusal test does.
        user.data.put("amount", kedou);
        SharePreferenceUtil.setAmount(RuntimeEnvironment.getApplication(), kedou);
        return user;
    }

    static MemberActivity members() {
        MemberActivity member = start(MemberActivity.class);
        RecyclerView list = member.findViewById(R.id.mRecyclerView);
        // Four packages are expected, and a laid-out child is needed because callers read and
        // click `getChildAt(0)`, which is null until the list has laid out.
        waitFor("the packages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        return member;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps "开通" on the first worker package (1个月, 30) and opens the settle screen it starts. */
    static OrderSettleActivity settleFirstPackage(MemberActivity member) {
        RecyclerView list = member.findViewById(R.id.mRecyclerView);
        // Index 0 is the first package, the 1个月 / ￥30元 row checked in the first test.
        list.getChildAt(0).findViewById(R.id.tv_open).performClick();
        return next(OrderSettleActivity.class);
    }

    private static List<Map<String, Object>> ordersOf(Store.User user) {
        // Orders are matched on `userNo`, so rows from other tests sharing the store are left out.
        return server().store.table("payOrders").stream().filter(o -> user.no.equals(o.get("userNo")))
                .collect(Collectors.toList());
    }

    private static void coupon(Store.User user, String no, String money, LocalDate expire, String used) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("no", no);
        c.put("userNo", user.no);
        c.put("couponMoney", money);
        // `LocalDate.toString` gives ISO form, for example 2024-06-01, which is the form the
        // expiry is written in here.
        c.put("expireTime", expire.toString());
        c.put("isUsed", used);
        server().store.table("coupons").add(c);
    }

    @Test
    public void aMemberOrderThroughAlipaySettlesToTheUnpaidAnswerAndStaysUnpaid() {
        // A zero balance keeps kedou from covering the price, so the confirm goes to Alipay.
        Store.User user = loggedIn("0");
        MemberActivity member = members();
        assertEquals("开通会员", text(member.getWindow().getDecorView(), R.id.tv_text));
        RecyclerView list = member.findViewById(R.id.mRecyclerView);
        assertEquals("1个月", text(list.getChildAt(0), R.id.tv_type));
        assertEquals("￥30元", text(list.getChildAt(0), R.id.tv_number));
        assertEquals("开通", text(list.getChildAt(0), R.id.tv_open));

        OrderSettleActivity settle = settleFirstPackage(member);
        assertEquals("找工作   1个月", text(settle.getWindow().getDecorView(), R.id.tv_name));
        // The full price of 30 is still owed because no kedou or coupon takes anything off.
        assertEquals("30", text(settle.getWindow().getDecorView(), R.id.tv_plant_money));
        click(settle, R.id.tv_confirm);
        // With no paid shadow installed, the Alipay answer is treated as a cancel: the toast shows
        // and the settle screen stays open.
        waitFor("the unpaid answer", () -> "取消支付".equals(toast()));
        assertFalse(settle.isFinishing());
        List<Map<String, Object>> orders = ordersOf(user);
        assertEquals(1, orders.size());
        // The order is created before paying and keeps `payStatus` "0" and `payType` "1", and the
        // user gets no `wexpireTime`.
        assertEquals("MW1", orders.get(0).get("goodsId"));
        assertEquals("1", orders.get(0).get("payType"));
        assertEquals("30", orders.get(0).get("payAmount"));
        assertEquals("0", orders.get(0).get("payStatus"));
        assertFalse(user.data.containsKey("wexpireTime"));
    }

    /** The billing stand-in answering paid; only this test uses it. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "");
            return result;
        }
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void aPaidAnswerClosesTheSettleScreenAndReloadsTheMembershipWhichTheServerStillHoldsUnpaid() {
        Store.User user = loggedIn("0");
        MemberActivity member = members();
        OrderSettleActivity settle = settleFirstPackage(member);
        // Counting the membership queries before confirming lets the wait below require exactly
        // one new query caused by the paid answer.
        int queries = sent("/order/queryMember");
        click(settle, R.id.tv_confirm);
        waitFor("the paid answer", settle::isFinishing);
        waitFor("the reload", () -> sent("/order/queryMember") == queries + 1);
        // Only the app heard that the payment was paid; the server row still reads "0", so the
        // reloaded membership text stays 开通会员.
        assertEquals("0", ordersOf(user).get(0).get("payStatus"));
        assertEquals("开通会员", text(member.getWindow().getDecorView(), R.id.tv_text));
    }

    @Test
    public void kedouCoveringThePricePaysAtOnceAndOpensTheMembership() {
        // A balance of 100 covers the price of 30, so the owed amount drops to 0 and confirming
        // pays with kedou at once.
        Store.User user = loggedIn("100");
        MemberActivity member = members();
        OrderSettleActivity settle = settleFirstPackage(member);
        assertEquals("100个", text(settle.getWindow().getDecorView(), R.id.tv_amount));
        assertEquals("0", text(settle.getWindow().getDecorView(), R.id.tv_plant_money));
        click(settle, R.id.tv_confirm);
        waitFor("the payment", settle::isFinishing);
        // The expected expiry is today plus one month, matching the 1个月 package.
        String until = LocalDate.now().plusMonths(1).toString();
        assertEquals("1", ordersOf(user).get(0).get("payStatus"));
        assertEquals("3", ordersOf(user).get(0).get("payType"));
        // 100 − 30 leaves 70, both on the server and in the app's stored copy.
        assertEquals("70", user.data.get("amount"));
        assertEquals("70", SharePreferenceUtil.getAmount(RuntimeEnvironment.getApplication()));
        assertEquals(until, user.data.get("wexpireTime"));
        waitFor("the membership", () -> ("已开通找工作会员，到期日" + until).equals(text(member.getWindow().getDecorView(), R.id.tv_text)));
        RecyclerView list = member.findViewById(R.id.mRecyclerView);
        // Once the user is a member, the same package row offers 续费 instead of 开通.
        waitFor("renewal offered", () -> "续费".equals(text(list.getChildAt(0), R.id.tv_open)));
    }

    @Test
    public void kedouTheServerDoesNotHoldIsRefusedAndWeChatNotInstalledMakesNoOrder() {
        Store.User user = loggedIn("0");
        // The app believes it holds 100 while the server holds 0, so the app lets the confirm
        // through and the server's refusal is what the test sees.
        SharePreferenceUtil.setAmount(RuntimeEnvironment.getApplication(), "100");
        OrderSettleActivity settle = settleFirstPackage(members());
        click(settle, R.id.tv_confirm);
        waitFor("the refusal", () -> "科豆不足".equals(toast()));
        assertFalse(settle.isFinishing());

        // Switching to WeChat with no WeChat installed stops at the toast, and together with the
        // refused kedou attempt this leaves the user with no order at all.
        click(settle, R.id.ll_wx);
        click(settle, R.id.tv_confirm);
        assertEquals("没有安装微信", toast());
        assertTrue(ordersOf(user).isEmpty());
    }

    @Test
    public void onlyUsableCouponsNoLargerThanThePriceAreOfferedAndTheChosenOneLowersIt() {
        Store.User user = loggedIn("0");
        // Of the four coupons only the 10 qualifies: the 100 is larger than the price of 30, the
        // first 5 is already used, and the second 5 expired yesterday.
        coupon(user, user.no + "-10", "10", LocalDate.now().plusDays(30), "0");
        coupon(user, user.no + "-100", "100", LocalDate.now().plusDays(30), "0");
        coupon(user, user.no + "-used", "5", LocalDate.now().plusDays(30), "1");
        coupon(user, user.no + "-old", "5", LocalDate.now().minusDays(1), "0");
        OrderSettleActivity settle = settleFirstPackage(members());
        click(settle, R.id.ll_quan);
        ChooseCouActivity choose = next(ChooseCouActivity.class);
        RecyclerView list = choose.findViewById(R.id.mRecyclerView);
        waitFor("the coupons", () -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("10", text(list.getChildAt(0), R.id.tv_number));

        click(choose, R.id.tv_right);
        // Confirming with nothing chosen is refused with a toast and leaves the chooser open.
        assertEquals("请选择优惠券", toast());
        list.getChildAt(0).performClick();
        click(choose, R.id.tv_right);
        assertTrue(choose.isFinishing());
        assertEquals("10元", text(settle.getWindow().getDecorView(), R.id.tv_quan_money));
        // 30 − 10 gives the 20 now owed.
        assertEquals("20", text(settle.getWindow().getDecorView(), R.id.tv_plant_money));

        click(settle, R.id.tv_confirm);
        waitFor("the unpaid answer", () -> "取消支付".equals(toast()));
        Map<String, Object> order = ordersOf(user).get(0);
        assertEquals(user.no + "-10", order.get("couponId"));
        assertEquals("20", order.get("payAmount"));
        // The order carries the coupon and the price of 20, but the coupon stays unused because
        // the order is still unpaid.
        assertEquals("0", server().store.table("coupons").stream()
                .filter(c -> c.get("no").equals(user.no + "-10")).findFirst().get().get("isUsed"));
    }

    @Test
    public void aBalanceSpentDownToZeroPointZeroStillOpensTheCoupons() {
        // The test passes if the coupon chooser opens at all, meaning a balance written as "0.0"
        // still lets the coupon row act.
        loggedIn("0.0"); // what PriceSpread leaves after kedou paid the whole price
        OrderSettleActivity settle = settleFirstPackage(members());
        click(settle, R.id.ll_quan);
        next(ChooseCouActivity.class);
    }

    private static Fragment tab(CouponActivity screen, String type) {
        // Tabs are found by their `type` argument rather than by position; this test uses "4", "2"
        // and "3".
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.equals(f.getArguments().getString("type"))).findFirst().get();
    }

    @Test
    public void myCouponsGoToTheirTabsPageByPageAndAnEmptyTabSaysSo() {
        Store.User user = loggedIn("0");
        // Twenty-one usable coupons fill one page of 20 and leave 1 for a second page; the one
        // with `plusDays(0)` expires today and is still counted usable.
        for (int i = 0; i < 21; i++) {
            coupon(user, user.no + "-" + i, String.valueOf(i + 1), LocalDate.now().plusDays(i), "0");
        }
        coupon(user, user.no + "-used", "8", LocalDate.now().plusDays(30), "1");
        CouponActivity screen = start(CouponActivity.class);
        RecyclerView usable = tab(screen, "4").getView().findViewById(R.id.mRecyclerView);
        waitFor("the first page", () -> usable.getAdapter() != null && usable.getAdapter().getItemCount() == 20);

        // Scrolling far past the end asks for the next page, and the clock is advanced 1.5 seconds
        // before each wait; a second scroll after the 21st item finds nothing more.
        usable.scrollBy(0, 100000);
        advance(Duration.ofMillis(1500));
        waitFor("the second page", () -> usable.getAdapter().getItemCount() == 21);
        usable.scrollBy(0, 100000);
        advance(Duration.ofMillis(1500));
        waitFor("the end", () -> RuntimeEnvironment.getApplication().getString(R.string.no_more_data).equals(toast()));
        assertEquals(21, usable.getAdapter().getItemCount());

        ViewPager pager = screen.findViewById(R.id.mViewPager);
        pager.setCurrentItem(1);
        RecyclerView used = tab(screen, "2").getView().findViewById(R.id.mRecyclerView);
        waitFor("the used coupons", () -> used.getAdapter() != null && used.getAdapter().getItemCount() == 1);
        // The expired tab has no coupons, so it shows the empty view and its text.
        pager.setCurrentItem(2);
        View expired = tab(screen, "3").getView();
        waitFor("the expired coupons", () -> "没有优惠券".equals(text(expired, R.id.tv_no_data)));
        assertEquals(View.VISIBLE, expired.findViewById(R.id.view_no_data).getVisibility());
    }
}
