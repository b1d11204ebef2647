/*
 * Shows a full-screen popup with two year/month wheel pairs for picking a start month and an end
 * month, and posts the chosen range on the default EventBus. The constructor fills both year
 * wheels from one shared list (1970 to ten years ahead) and both month wheels from one shared list
 * (1–12). It preselects the current year and month, then seeds contentOne and contentTwo as
 * "year-month". Each wheel listener rewrites only its own year or month field and rebuilds the
 * matching content string, so both strings follow the latest wheel positions. Confirm compares the
 * two strings through DataUtils.dataOne and posts only when the start is not after the end.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrizo.www.Adapter.TimeAdapter;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DataUtils;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.WheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * 类描述：选择时间段集合
 * ================================================
 */

public class TimeChoosePopupWindow extends PopupWindow {

    /**
     * The current year plus ten: the last entry of the year list and the base for the default
     * wheel index.
     */
    private String yearOne, yearTwo;
    /**
     * Year currently selected on each side; it starts at the current year and the year listeners
     * replace it.
     */
    private String yearOneNow, yearTwoNow;
    /**
     * Month on each side: first the zero-based Calendar month, used as the wheel index, then the
     * one-based value after the constructor adds one.
     */
    private String monthOne, monthTwo;
    private TextView tv_title, tv_cancel, tv_ok;
    private WheelView yearOneWheelView, monthOneWheelView, yearTwoWheelView, monthTwoWheelView;
    private TimeAdapter m1Adapter, m2Adapter, y1Adapter, y2Adapter;
    private List<String> listYearDate;
    private List<String> listMonthDate;
    private View mView;
    /**
     * Start and end values sent on confirm, in the form "year-month" such as "Y-3"; every wheel
     * listener rebuilds one of them.
     */
    private String contentOne = "";
    private String contentTwo = "";
    private MyEventBus eventBus;

    public TimeChoosePopupWindow(Context context, String type ,String title) {
        super(context);
        mView = RelativeLayout.inflate(context, R.layout.item_time_choose_popup, null);
        yearOne = (Calendar.getInstance().get(Calendar.YEAR) + 10) + "";
        yearTwo = (Calendar.getInstance().get(Calendar.YEAR) + 10) + "";
        yearOneNow = Calendar.getInstance().get(Calendar.YEAR) + "";
        yearTwoNow = Calendar.getInstance().get(Calendar.YEAR) + "";
        monthOne = (Calendar.getInstance().get(Calendar.MONTH)) + "";//从零开始  用的时候要加一
        monthTwo = (Calendar.getInstance().get(Calendar.MONTH)) + "";

        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_ok = mView.findViewById(R.id.tv_ok);
        tv_title = mView.findViewById(R.id.tv_title);
        yearOneWheelView = mView.findViewById(R.id.yearOneWheelView);
        monthOneWheelView = mView.findViewById(R.id.monthOneWheelView);
        yearTwoWheelView = mView.findViewById(R.id.yearTwoWheelView);
        monthTwoWheelView = mView.findViewById(R.id.monthTwoWheelView);

        tv_title.setText(title);

        listYearDate = new ArrayList<>();
        // The year list runs from 1970 to the current year + 10 inclusive, and the same list backs
        // both year wheels.
        for (int i = 1970; i < Integer.valueOf(yearOne) + 1; i++) {
            listYearDate.add(i + "");
        }
        y1Adapter = new TimeAdapter(listYearDate);
        yearOneWheelView.setAdapter(y1Adapter);
        y2Adapter = new TimeAdapter(listYearDate);
        yearTwoWheelView.setAdapter(y2Adapter);

        // yearOne - 1970 - 10 equals currentYear - 1970. For a current year Y the list is
        // 1970..Y+10, so index Y-1970 holds Y.
        yearOneWheelView.setCurrentItem(Integer.valueOf(yearOne) - 1970 - 10);
        yearTwoWheelView.setCurrentItem(Integer.valueOf(yearTwo) - 1970 - 10);

        contentOne = yearOneNow + "";//默认
        contentTwo = yearTwoNow + "";

        listMonthDate = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            listMonthDate.add(i + "");
        }
        m1Adapter = new TimeAdapter(listMonthDate);
        monthOneWheelView.setAdapter(m1Adapter);
        m2Adapter = new TimeAdapter(listMonthDate);
        monthTwoWheelView.setAdapter(m2Adapter);
        // Calendar.MONTH is zero-based, which matches the index in the 1–12 list: month value 2
        // selects index 2, which shows "3".
        monthOneWheelView.setCurrentItem(Integer.valueOf(monthOne));
        monthTwoWheelView.setCurrentItem(Integer.valueOf(monthTwo));

        // The one-based conversion must come after the wheels are positioned; doing it earlier
        // would select the following month.
        monthTwo = (Integer.valueOf(monthTwo) + 1) + "";//默认当前时间
        monthOne = (Integer.valueOf(monthOne) + 1) + "";
        contentTwo = yearTwoNow + "-" + monthTwo;
        contentOne = yearOneNow + "-" + monthOne;

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);

        // Each listener updates only one half of the range. The other field keeps its last value,
        // so a year change reuses the month already chosen on that side.
        yearOneWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearOneNow = y1Adapter.getItemValue(index);
                contentOne = yearOneNow + "-" + monthOne;
            }
        });
        yearTwoWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearTwoNow = y2Adapter.getItemValue(index);
                contentTwo = yearTwoNow + "-" + monthTwo;
            }
        });
        monthOneWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthOne = m1Adapter.getItemValue(index);
                contentOne = yearOneNow + "-" + monthOne;
            }
        });
        monthTwoWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthTwo = m2Adapter.getItemValue(index);
                contentTwo = yearTwoNow + "-" + monthTwo;
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both strings are converted by DataUtils.dataOne and compared as longs. Equal
                // values pass, so a range of a single month is accepted.
                if (Long.parseLong(DataUtils.dataOne(contentOne)) <= Long.parseLong(DataUtils.dataOne(contentTwo))) {
                    eventBus = new MyEventBus();
                    eventBus.setType(type);
                    // Receivers get "start ~ end" together with the caller's type, which tells
                    // them which field the result belongs to.
                    eventBus.setContent(contentOne + " ~ " + contentTwo);
                    EventBus.getDefault().post(eventBus);
                    dismiss();
                } else {
                    // On an invalid range the popup stays open so the user can adjust the wheels.
                    ToastUtils.showPhone(context, "开始时间不能大于结束时间" , 3);
                }
            }
        });

        //设置背景为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The root view fills the screen. An ACTION_UP whose y lies above the top of ll_choose
        // dismisses the popup, and returning true consumes every touch on the root.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mView.findViewById(R.id.ll_choose).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
