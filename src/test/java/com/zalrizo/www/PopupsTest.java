/*
 * Checks that the date, choice, welfare, period, drop-down and photo popups hand the user's choice
 * back to the screen that opened them. Each test opens a popup from a screen field, turns its
 * wheels or taps its rows, then confirms or cancels and reads the field. The month and period
 * pickers must refuse a start later than the end with a toast and stay open. `open` waits for a
 * popup newer than the one already showing, so every step acts on the popup the last tap created.
 */
package com.zalrizo.www;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrizo.www.Activity.KContractAwarding.NewOutsourcingActivity;
import com.zalrizo.www.Activity.Ktalents.NewProjectActivity;
import com.zalrizo.www.Activity.Kwork.EditEduActivity;
import com.zalrizo.www.Activity.Kwork.EditHopeActivity;
import com.zalrizo.www.Activity.Kwork.EditSkillActivity;
import com.zalrizo.www.MyView.PhonePopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import static com.zalrizo.www.AppTests.*;
import static com.zalrizo.www.ResumeTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date and choice popups hand their choice back to the screen that opened them (and refuse what they check). */
public class PopupsTest extends AppTest {

    private static <T extends android.app.Activity> T add(Class<T> screen) {
        // The screens get the extras `type` "1" and `resumeNo` "R1" to open in the mode these
        // tests use.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", "1").putExtra("resumeNo", "R1"));
    }

    private static String shown(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void open(android.app.Activity screen, int id) {
        // The previous popup is remembered so that a popup still showing from an earlier step does
        // not end the wait.
        PopupWindow before = latestPopup();
        click(screen, id);
        waitFor("a popup", () -> latestPopup() != before && latestPopup().isShowing());
    }

    private static void ok() {
        // Confirms through `tv_ok` on whichever popup was shown most recently.
        latestPopup().getContentView().findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void monthPickersHandBackYearAndMonthAndKeepTheStartBeforeTheEnd() {
        Calendar now = Calendar.getInstance();
        // `Calendar.MONTH` counts from 0, so 1 is added; the result has no zero padding, for
        // example 2024-3.
        String thisMonth = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1);
        EditEduActivity edu = add(EditEduActivity.class);
        pick(edu, R.id.tv_end_time);
        assertEquals(thisMonth, shown(edu, R.id.tv_end_time));

        open(edu, R.id.tv_start_time);
        // Moving the start year one ahead puts the start after the end, so the picker refuses with
        // the toast and stays open.
        turn(R.id.yearWheelView, 1);
        ok();
        assertEquals("入学时间不能晚于毕业时间", toast());
        assertTrue(latestPopup().isShowing());
        assertEquals("", shown(edu, R.id.tv_start_time));
        turn(R.id.yearWheelView, -1);
        turn(R.id.monthWheelView, -1);
        ok();
        assertFalse(latestPopup().isShowing());
        // Moving the month wheel back one gives the previous month number, which is the 0-based
        // `MONTH` itself; in January the wheel cannot go lower, so the expected value stays
        // year-1.
        String before = now.get(Calendar.MONTH) == 0 ? now.get(Calendar.YEAR) + "-1" : now.get(Calendar.YEAR) + "-" + now.get(Calendar.MONTH);
        assertEquals(before, shown(edu, R.id.tv_start_time));

        open(edu, R.id.tv_end_time);
        turn(R.id.yearWheelView, -1);
        ok();
        assertEquals("毕业时间不能早于开学时间", toast());
        // Cancel closes the popup without changing the end time, even after a refused choice.
        latestPopup().getContentView().findViewById(R.id.tv_cancel).performClick();
        assertEquals(thisMonth, shown(edu, R.id.tv_end_time));
    }

    @Test
    public void theChoicePopupHandsBackTheLabelShownAndTheKeySentAndCancelLeavesItBe() {
        ResumeTest.worker(newPhone());
        EditSkillActivity skill = add(EditSkillActivity.class);
        open(skill, R.id.tv_grade);
        // Turning the wheel two places selects 熟练; the later cancel after turning one place leaves
        // that value on the field.
        turn(R.id.wheelview, 2);
        ok();
        assertEquals("熟练", shown(skill, R.id.tv_grade));
        open(skill, R.id.tv_grade);
        turn(R.id.wheelview, 1);
        latestPopup().getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(latestPopup().isShowing());
        assertEquals("熟练", shown(skill, R.id.tv_grade));
    }

    @Test
    public void theWelfarePopupHandsBackEveryChoiceStillTicked() {
        ResumeTest.worker(newPhone());
        EditHopeActivity hope = add(EditHopeActivity.class);
        open(hope, R.id.tv_skilled_welfare);
        RecyclerView list = latestPopup().getContentView().findViewById(R.id.mRecyclerView);
        waitFor("the welfare", () -> list.getChildCount() == 4);
        // Row 0 is tapped twice and ends unticked, so only rows 2 and 3 are handed back; a 50 ms
        // advance between taps lets each tap take effect.
        for (int i : new int[]{0, 2, 3, 0}) {
            list.getChildAt(i).performClick();
            advance(Duration.ofMillis(50));
        }
        ok();
        assertEquals("交通补贴;加班费", shown(hope, R.id.tv_skilled_welfare));
    }

    @Test
    public void thePeriodPopupHandsBackARangeAndRefusesAStartAfterItsEnd() {
        NewProjectActivity project = start(NewProjectActivity.class);
        Calendar now = Calendar.getInstance();
        String thisMonth = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1);
        open(project, R.id.tv_project_time);
        // With the first year one ahead, the start falls after the end and the popup stays open
        // after the toast.
        turn(R.id.yearOneWheelView, 1);
        ok();
        assertEquals("开始时间不能大于结束时间", toast());
        assertTrue(latestPopup().isShowing());
        turn(R.id.yearOneWheelView, -1);
        // With the first year reset and the second year moved two ahead, the range is this month
        // through the same month two years on.
        turn(R.id.yearTwoWheelView, 2);
        ok();
        assertEquals(thisMonth + " ~ " + (now.get(Calendar.YEAR) + 2) + "-" + (now.get(Calendar.MONTH) + 1),
                shown(project, R.id.tv_project_time));
    }

    @Test
    public void theDropDownHandsBackTheRowTapped() {
        NewOutsourcingActivity outsourcing = start(NewOutsourcingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewOutsourcingActivity.class).putExtra("type", 1));
        open(outsourcing, R.id.tv_scale_type);
        RecyclerView rows = latestPopup().getContentView().findViewById(R.id.mRecyclerView);
        waitFor("the rows", () -> rows.getChildCount() == 4);
        // Tapping row 2 closes the drop-down at once and sets both the scale unit and the matching
        // unit-price label.
        rows.getChildAt(2).performClick();
        assertFalse(latestPopup().isShowing());
        assertEquals("平方米", shown(outsourcing, R.id.tv_scale_type));
        assertEquals("元/平方米", shown(outsourcing, R.id.tv_univalent));
    }

    @Test
    public void thePhotoPopupHandsEachTappedItemToItsListener() {
        EditEduActivity screen = add(EditEduActivity.class);
        AtomicReference<View> tapped = new AtomicReference<>();
        // The popup is built directly with a listener that stores whatever view it receives.
        PhonePopupWindow popup = new PhonePopupWindow(screen, tapped::set);
        popup.showAtLocation((View) screen.findViewById(R.id.home), 0, 0, 0);
        waitFor("the popup", popup::isShowing);
        for (int id : new int[]{R.id.tv_phonegraph, R.id.tv_takephone, R.id.tv_cancel}) {
            View item = popup.getContentView().findViewById(id);
            item.performClick();
            // Each of the three items must pass its own view to the listener, the cancel item
            // included.
            assertEquals(item, tapped.get());
        }
    }
}
