/*
 * Follows an order from a posted position through the worker's screens: helpers from PostingTest
 * and AppTests put a poster, a worker and a position in the server's store, positionDetail opens
 * that position's details the way a user would, and taken writes an order straight into the store
 * as the app's taking would leave it. Each test then reads both the screens and the store's
 * position, orders and payOrders records, so the two views of one order are checked against each
 * other.
 */
package com.zalrizo.www;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrizo.www.Activity.KPay.OrderSettleActivity;
import com.zalrizo.www.Activity.Kwork.MyOrderActivity;
import com.zalrizo.www.Activity.Kwork.MyOrderGroupActivity;
import com.zalrizo.www.Activity.Kwork.OrderDetailsActivity;
import com.zalrizo.www.Activity.Kwork.OrderProgressActivity;
import com.zalrizo.www.Activity.Kwork.ReceiveOrdersActivity;
import com.zalrizo.www.Activity.Kwork.ReceivedOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static com.zalrizo.www.PostingTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A worker takes a posted position and follows the order: its details, progress, cancelling, the order lists. */
public class OrderTest extends AppTest {

    /** The position's details, opened by its row on the list of positions to take. */
    static ReceivedOrderDetailsActivity positionDetail(Map<String, Object> position) {
        ReceiveOrdersActivity list = start(ReceiveOrdersActivity.class);
        Intent intent = null;
        // Rows are clicked from the top until one starts a screen whose Id extra is the position
        // number; the loop has no bound of its own and relies on the position being listed.
        for (int i = 0; intent == null; i++) {
            row(list, i).performClick();
            Intent shown = startedIntent();
            intent = position.get("positionNo").equals(shown.getStringExtra("Id")) ? shown : null;
        }
        ReceivedOrderDetailsActivity screen = start(ReceivedOrderDetailsActivity.class, intent);
        // The screen is ready once its name shows the project's itemNam.
        waitFor("the position", () -> text(screen, R.id.tv_name).equals(projectOf(position).get("itemNam")));
        return screen;
    }

    /** An order as the worker's taking leaves it. */
    static Map<String, Object> taken(Store.User worker, Map<String, Object> position) {
        // Status 1 is a taken order and cancelling turns it to 2 with a cancel time; the fixed
        // createTime lets progress checks compare an exact text.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("projectId", position.get("projectNo"));
        order.put("positionId", position.get("positionNo"));
        order.put("matchLevel", "100");
        order.put("amount", "0");
        order.put("payType", "0");
        order.put("userId", worker.no);
        order.put("orderId", server().store.newNo("O"));
        order.put("userNo", worker.no);
        order.put("orderSts", "1");
        order.put("isGo", "0");
        order.put("createTime", "2024-05-02 09:00:00");
        order.put("cancelTime", "");
        // The order goes straight into the table with no request from the app.
        server().store.table("orders").add(order);
        return order;
    }

    static String rowText(Activity screen, int index, int id) {
        return ((TextView) row(screen, index).findViewById(id)).getText().toString();
    }

    @Test
    public void aWorkerFindsAPostedPositionTakesItAndSeesTheOrderWithItsProgress() {
        Map<String, Object> position = postedPosition(poster("3"));
        Store.User worker = worker(true);
        assertEquals(LocalDate.now().plusMonths(1).toString(), worker.data.get("wexpireTime"));
        ReceiveOrdersActivity list = start(ReceiveOrdersActivity.class);
        assertEquals("木工", rowText(list, 0, R.id.tv_item_work_type));
        assertEquals("200-300元/天", rowText(list, 0, R.id.tv_item_work_pice));

        ReceivedOrderDetailsActivity detail = positionDetail(position);
        assertEquals("200-300元/天", text(detail, R.id.tv_salary));
        assertEquals("计划招聘5人", text(detail, R.id.tv_plan_number));
        // Five planned and none taken leaves five; a member sees the contact offered free, and
        // tapping it takes the order.
        assertEquals("剩余5人可接单", text(detail, R.id.tv_surplus_number));
        assertEquals("会员免费获取", text(detail, R.id.tv_telephone));
        click(detail, R.id.tv_telephone);
        OrderDetailsActivity order = next(OrderDetailsActivity.class);
        Map<String, Object> taken = last("orders", worker);
        assertEquals(taken.get("orderId"), rowText(order, 0, R.id.tv_order_no));
        // Taking the order raises the position's accepted count to 1.
        assertEquals("1", position.get("accepted"));

        row(order, 0).findViewById(R.id.tv_schedule).performClick();
        OrderProgressActivity progress = next(OrderProgressActivity.class);
        // Row 1 of the progress list shows the order's creation time, and a taken order has two
        // rows.
        assertEquals("人员下单时间：" + taken.get("createTime"), rowText(progress, 1, R.id.tv_title));
        assertEquals(2, rows(progress));

        MyOrderActivity mine = start(MyOrderActivity.class);
        assertEquals("木工", rowText(mine, 0, R.id.tv_item_work_type));
        row(mine, 0).performClick();
        assertEquals(taken.get("orderId"), startedIntent().getStringExtra("orderID"));
    }

    @Test
    public void aCancelledOrderShowsItsCancellingAndFreesThePlaceOnce() {
        Map<String, Object> position = postedPosition(poster("3"));
        Store.User worker = worker(true);
        Map<String, Object> order = taken(worker, position);
        // The details screen is opened directly with type 2, the order number and the position
        // number as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("type", "2").putExtra("orderID", (String) order.get("orderId"))
                .putExtra("positionId", (String) position.get("positionNo"));
        OrderDetailsActivity detail = start(OrderDetailsActivity.class, intent);
        row(detail, 0).findViewById(R.id.tv_cancel_order).performClick();
        // The server marks the order 2 and gives the place back, so accepted drops to 0.
        waitFor("the cancelling", () -> "2".equals(order.get("orderSts")));
        assertEquals("0", position.get("accepted"));
        // A second cancel is refused with the server's message and must not free the place again:
        // the details still show 5 left, not 6.
        row(detail, 0).findViewById(R.id.tv_cancel_order).performClick();
        waitFor("the refusal", () -> "订单已经取消".equals(toast()));

        Intent progress = new Intent(RuntimeEnvironment.getApplication(), OrderProgressActivity.class)
                .putExtra("type", "1").putExtra("orderId", (String) order.get("orderId"))
                .putExtra("positionId", (String) position.get("positionNo"));
        OrderProgressActivity times = start(OrderProgressActivity.class, progress);
        // Row 2 of a cancelled order's progress shows the cancel time the server stored in the
        // order.
        assertEquals("订单取消时间：" + order.get("cancelTime"), rowText(times, 2, R.id.tv_title));
        assertEquals("剩余5人可接单", text(positionDetail(position), R.id.tv_surplus_number));
    }

    @Test
    public void aFullPositionTakesNoOneAndANonMemberIsSentToPay() {
        Store.User boss = poster("3");
        Map<String, Object> full = postedPosition(boss);
        // A plan of one place that one worker has taken leaves 0, and taking it is refused.
        full.put("planNum", "1");
        taken(worker(true), full);
        Map<String, Object> open = postedPosition(boss);
        // A worker who is not a member is offered the contact for 10 through the settle screen.
        Store.User worker = worker(false);

        ReceivedOrderDetailsActivity detail = positionDetail(full);
        assertEquals("剩余0人可接单", text(detail, R.id.tv_surplus_number));
        click(detail, R.id.tv_telephone);
        assertEquals("接单人数已满，再看看其他职位", toast());

        detail = positionDetail(open);
        assertEquals("获取联系方式(10元)", text(detail, R.id.tv_telephone));
        click(detail, R.id.tv_telephone);
        OrderSettleActivity settle = next(OrderSettleActivity.class);
        assertEquals("10", text(settle, R.id.tv_plant_money));
        click(settle, R.id.tv_confirm);
        // Leaving payment unfinished records an unpaid pay order of 10 for the position with goods
        // type 1, and no order is created.
        waitFor("the unpaid answer", () -> "取消支付".equals(toast()));
        Map<String, Object> pay = last("payOrders", worker);
        assertEquals(open.get("positionNo"), pay.get("goodsId"));
        assertEquals("1", pay.get("goodsType"));
        assertEquals("10", pay.get("payAmount"));
        assertEquals("0", pay.get("payStatus"));
        assertNull(last("orders", worker));
    }

    @Test
    public void noOrdersShowsSoAndATeamsOrdersEndAfterTheLastPage() {
        worker(true);
        MyOrderActivity mine = start(MyOrderActivity.class);
        waitFor("the empty list", () -> "没有订单信息".equals(text(mine, R.id.tv_no_data)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_no_data).getVisibility());

        Map<String, Object> position = postedPosition(poster("3"));
        // A team position of 3 taken by a type 2 poster appears on the team's order list as one
        // row.
        position.put("teams", "3");
        Store.User team = poster("2");
        taken(team, position);
        MyOrderGroupActivity orders = start(MyOrderGroupActivity.class);
        assertEquals("木工班组", rowText(orders, 0, R.id.tv_item_work_type));
        assertEquals("招聘班组人数3人", rowText(orders, 0, R.id.tv_seacrh_work_num));
        assertEquals(1, rows(orders));
        RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        // An unlaid RecyclerView cannot scroll, so it is given a 1080 by 1 pixel frame; with one
        // pixel shown, scrolling 10000 passes the last row and asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1);
        // Requests to this path matching 1 are counted before the scroll, so exactly one page
        // request must follow it.
        long pages = requests("/order/queryByUserId", "1");
        list.scrollBy(0, 10000);
        // Two seconds of clock let the page load finish before the end-of-list toast is awaited.
        advance(Duration.ofSeconds(2));
        String noMore = RuntimeEnvironment.getApplication().getString(R.string.no_more_data);
        waitFor("the end of the list", () -> noMore.equals(toast()));
        // The extra page brought no rows, so the list still holds one.
        assertEquals(1, rows(orders));
        assertEquals(pages + 1, requests("/order/queryByUserId", "1"));
    }
}
