/*
 * Drives saving end to end. Positions are saved and unsaved from their detail screen, and the
 * saved-lists of workers, teams and companies are opened so their rows, empty views and opened
 * screens can be checked. Helpers come by static import from AppTests, OrderTest and PostingTest.
 * Each save is confirmed by waiting for the detail label to change before any list is read, since
 * the label changes only once the server has answered. The last test writes store rows directly
 * through saved() and reads them back through one screen whose type extra picks the list.
 */
package com.zalrizo.www;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalrizo.www.Activity.KContractAwarding.MyReleaseObjectSaveActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.Ktalents.GroupSearchCompanySaveActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanySaveActivity;
import com.zalrizo.www.Activity.Ktalents.MySearchGroupCompanySaveActivity;
import com.zalrizo.www.Activity.Kwork.MyEnterpriseResumePreviewActivity;
import com.zalrizo.www.Activity.Kwork.MyResumePreviewActivity;
import com.zalrizo.www.Activity.Kwork.MySaveActivity;
import com.zalrizo.www.Activity.Kwork.ReceivedOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static com.zalrizo.www.OrderTest.positionDetail;
import static com.zalrizo.www.OrderTest.rowText;
import static com.zalrizo.www.PostingTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Saving positions and listing what workers, teams and companies saved. */
public class SaveTest extends AppTest {

    /** Something the user saved, as the save calls leave it. */
    static void saved(Store.User user, String cType, String field, Object no) {
        // Insertion order is kept. cType says what kind of thing was saved, and field names the
        // key that carries its number, as with "organNo" for cType "1" and "projectNo" for cType
        // "2" below.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("cType", cType);
        c.put("userNo", user.no);
        c.put(field, no);
        c.put("time", "2024-05-03 10:00:00");
        // Goes straight into the store's collections table, with no save call made by the app.
        server().store.table("collections").add(c);
    }

    @Test
    public void aWorkerSavesAPositionWhichShowsInTheSavesAndLeavesThemWhenUnsaved() {
        Map<String, Object> position = postedPosition(poster("3"));
        Store.User worker = worker(true);
        ReceivedOrderDetailsActivity detail = positionDetail(position);
        assertEquals("收藏", text(detail, R.id.tv_save));
        click(detail, R.id.ll_save);
        // The label flips only once the save has gone through, so waiting here keeps the list
        // below from being read before the server holds the row.
        waitFor("the save", () -> "已收藏".equals(text(detail, R.id.tv_save)));

        MySaveActivity saves = start(MySaveActivity.class);
        assertEquals("木工", rowText(saves, 0, R.id.tv_item_work_type));
        // Exactly one row, because the list shows only the save just made.
        assertEquals(1, rows(saves));
        row(saves, 0).performClick();
        ReceivedOrderDetailsActivity again = next(ReceivedOrderDetailsActivity.class);
        // The reopened detail loads its saved state afresh, so it too must be waited on before the
        // unsave click.
        waitFor("the saved position", () -> "已收藏".equals(text(again, R.id.tv_save)));
        click(again, R.id.ll_save);
        waitFor("the unsave", () -> "收藏".equals(text(again, R.id.tv_save)));
        // Going back must refresh the list: with the only save undone, it shows no rows and its
        // empty view instead.
        click(again, R.id.iv_left);
        assertEquals(0, rows(saves));
        assertEquals(View.VISIBLE, saves.findViewById(R.id.view_no_data).getVisibility());
        assertEquals("没有收藏的职位信息", text(saves, R.id.tv_no_data));
        // The unsave removes the server row, not just the list entry.
        assertTrue(server().store.table("collections").stream().noneMatch(c -> worker.no.equals(c.get("userNo"))));
    }

    @Test
    public void aTeamsSavedPositionsShowTheCompanyOpenThePositionAndLeaveWhenUnsaved() {
        Map<String, Object> kept = postedPosition(poster("3"));
        Map<String, Object> position = postedPosition(poster("3"));
        poster("2");
        ReceivedOrderDetailsActivity first = positionDetail(kept);
        click(first, R.id.ll_save);
        waitFor("the first save", () -> "已收藏".equals(text(first, R.id.tv_save)));
        ReceivedOrderDetailsActivity detail = positionDetail(position);
        click(detail, R.id.ll_save);
        waitFor("the save", () -> "已收藏".equals(text(detail, R.id.tv_save)));

        GroupSearchCompanySaveActivity saves = start(GroupSearchCompanySaveActivity.class);
        // Row 0 shows the company of the second save, so the newest save comes first.
        assertEquals(text(detail, R.id.tv_company_name), rowText(saves, 0, R.id.tv_order_item_name));
        assertEquals(2, rows(saves));
        assertEquals("木工班组", rowText(saves, 0, R.id.tv_order_item_work_type));
        assertEquals("200-300元", rowText(saves, 0, R.id.tv_order_item_work_pice));
        row(saves, 0).performClick();
        ReceivedOrderDetailsActivity again = next(ReceivedOrderDetailsActivity.class);
        // The opened detail gets the position number through the "Id" extra.
        assertEquals(position.get("positionNo"), again.getIntent().getStringExtra("Id"));
        waitFor("the saved position", () -> "已收藏".equals(text(again, R.id.tv_save)));
        click(again, R.id.ll_save);
        waitFor("the unsave", () -> "收藏".equals(text(again, R.id.tv_save)));
        click(again, R.id.iv_left);
        // After the unsave only the first save is left, and it moves up to row 0.
        assertEquals(1, rows(saves));
        assertEquals(text(first, R.id.tv_company_name), rowText(saves, 0, R.id.tv_order_item_name));
    }

    @Test
    public void savedWorkersAndTeamsShowFromWhatRegistrationStoredAndNoneShowsSo() {
        // A phone number is appended so the name matches only this test's worker when rows are
        // looked up by text.
        String name = "钱木匠" + newPhone();
        Store.User talent = HomeTest.worker(newPhone(), name, "木工");
        Store.User foreman = HomeTest.foreman(newPhone());
        MainActivity home = HomeTest.home(HomeTest.company(newPhone(), "2"), MainActivity.class);
        RecyclerView workers = HomeTest.list(home, 0);
        waitFor("the workers", () -> AppTests.row(workers, name) >= 0);
        // Position 2 of the workers list holds the tv_4 view whose click opens the company's saved
        // list. Before any save, that list shows the no-data text.
        shown(workers, 2).findViewById(R.id.tv_4).performClick();
        MyCompanySaveActivity none = next(MyCompanySaveActivity.class);
        waitFor("the empty list", () -> "没有收藏的人才".equals(text(none, R.id.tv_no_data)));
        assertEquals(View.VISIBLE, none.findViewById(R.id.view_no_data).getVisibility());

        shown(workers, AppTests.row(workers, name)).performClick();
        MyResumePreviewActivity resume = next(MyResumePreviewActivity.class);
        click(resume, R.id.ll_save);
        waitFor("the worker saved", () -> "已收藏".equals(text(resume, R.id.tv_save)));
        RecyclerView teams = HomeTest.list(home, 1);
        waitFor("the teams", () -> AppTests.row(teams, "班组" + foreman.no) >= 0);
        shown(teams, AppTests.row(teams, "班组" + foreman.no)).performClick();
        MyEnterpriseResumePreviewActivity team = next(MyEnterpriseResumePreviewActivity.class);
        click(team, R.id.ll_save);
        waitFor("the team saved", () -> "已收藏".equals(text(team, R.id.tv_save)));

        shown(workers, 2).findViewById(R.id.tv_4).performClick();
        RecyclerView saves = next(MyCompanySaveActivity.class).findViewById(R.id.mRecyclerView);
        // Both saves, the worker and the team, must be listed. The adapter is set only once the
        // list has loaded, hence the null check.
        waitFor("the saves", () -> saves.getAdapter() != null && saves.getAdapter().getItemCount() == 2);
        assertTrue(AppTests.row(saves, name, "木工", "300-400元/天") >= 0);
        assertTrue(AppTests.row(saves, "班组" + foreman.no, "木工", "200-300元/天") >= 0);
        shown(saves, AppTests.row(saves, name)).performClick();
        // The row's click is checked through the intent it started: the résumé screen for this
        // worker, with the work type passed along.
        Intent opened = startedIntent();
        assertEquals(MyResumePreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(talent.no, opened.getStringExtra("userNo"));
        assertEquals("木工", opened.getStringExtra("tagJobStr"));

        // The teams list has its own saved-list opener at position 2, and that screen prefixes the
        // foreman's name and shows the team work type.
        shown(teams, 2).findViewById(R.id.tv_4).performClick();
        RecyclerView teamSaves = next(MySearchGroupCompanySaveActivity.class).findViewById(R.id.mRecyclerView);
        waitFor("the team saves", () -> AppTests.row(teamSaves, "包工头：班组" + foreman.no, "木工班组", "200-300元/天") >= 0);
    }

    @Test
    public void savedCompaniesAndReleasedProjectsShowInTheirLists() {
        Store.User other = poster("2");
        // A project is written straight into the items table for the other user, with the fields
        // the project list reads.
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("projectNo", server().store.newNo("X"));
        item.put("userNo", other.no);
        item.put("itemName", "幕墙安装外包");
        item.put("itemAddress", "北京市北京市朝阳区");
        item.put("contractNumber", "2");
        item.put("effectivePeriod", "3");
        item.put("bearingType", "0");
        item.put("workType", "焊工");
        server().store.table("items").add(item);
        Store.User boss = poster("3");
        // The boss saves the newest organs row of the other user as a company, and the project
        // above as a project.
        saved(boss, "1", "organNo", last("organs", other).get("no"));
        saved(boss, "2", "projectNo", item.get("projectNo"));

        // The "type" extra picks which saved list the screen shows, matching the cType of the rows
        // written above.
        Intent companies = new Intent(RuntimeEnvironment.getApplication(), MyReleaseObjectSaveActivity.class).putExtra("type", "1");
        MyReleaseObjectSaveActivity saves = start(MyReleaseObjectSaveActivity.class, companies);
        assertEquals(last("organs", other).get("organName"), rowText(saves, 0, R.id.tv_name));

        Intent projects = new Intent(RuntimeEnvironment.getApplication(), MyReleaseObjectSaveActivity.class).putExtra("type", "2");
        MyReleaseObjectSaveActivity items = start(MyReleaseObjectSaveActivity.class, projects);
        assertEquals("幕墙安装外包", rowText(items, 0, R.id.tv_name));
        assertEquals("剩余名额2个", rowText(items, 0, R.id.tv_surplus_number));
        assertEquals("30天后过期", rowText(items, 0, R.id.tv_end_time));
    }
}
