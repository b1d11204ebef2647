/*
 * Shows a full-screen popup for picking an end year, or a year and month when count is 1, and
 * posts the result on the default EventBus. The constructor fills the year wheel from 1970 to ten
 * years ahead. When count is 1 it also fills a month wheel with labels ending in 月. It then seeds
 * content with the current year or year-month. The wheel listeners keep content in step with the
 * selection. Confirm strips the month suffix and posts only if no comparison time was given or the
 * chosen value is not earlier than time; otherwise it shows a message that depends on the title.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
 * 类描述：选择结束时间
 * ================================================
 */

public class TimeEndPopupWindow extends PopupWindow {

    private String year;
    private String month;
    private TextView tv_title, tv_cancel, tv_ok;
    private WheelView yearWheelView, monthWheelView;
    private TimeAdapter mAdapter, yAdapter;
    private List<String> listYearDate;
    private List<String> listMonthDate;
    private View mView;
    /**
     * Value posted on confirm. It is "year" when count is not 1, otherwise "year-M月" until confirm
     * removes the trailing 月.
     */
    private String content = "";
    /**
     * Selected year, kept on its own so the month listener can rebuild content without reading the
     * year wheel.
     */
    private String yearNow;
    private MyEventBus eventBus;
    /**
     * Lower bound to compare against; null, empty or "0" means no check.
     */
    private String time;

    public TimeEndPopupWindow(Context context, String type, String title, int count, String time) {
        super(context);
        this.time = time;
        mView = RelativeLayout.inflate(context, R.layout.item_time_popup, null);
        year = (Calendar.getInstance().get(Calendar.YEAR) + 10) + "";
        yearNow = Calendar.getInstance().get(Calendar.YEAR) + "";
        month = (Calendar.getInstance().get(Calendar.MONTH)) + "";//从零开始  用的时候要加一

        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_ok = mView.findViewById(R.id.tv_ok);
        tv_title = mView.findViewById(R.id.tv_title);
        yearWheelView = mView.findViewById(R.id.yearWheelView);
        monthWheelView = mView.findViewById(R.id.monthWheelView);

        tv_title.setText(title);

        listYearDate = new ArrayList<>();
        for (int i = 1970; i < Integer.valueOf(year) + 1; i++) {
            listYearDate.add(i + "");
        }
        yAdapter = new TimeAdapter(listYearDate);
        yearWheelView.setAdapter(yAdapter);
        // year - 1970 - 10 is the index of the current year in the 1970..current+10 list.
        yearWheelView.setCurrentItem(Integer.valueOf(year) - 1970 - 10);
        content = yearNow;

        // count == 1 turns on month picking. Any other value hides the month wheel, and content
        // then holds only a year.
        if (count == 1) {
            monthWheelView.setVisibility(View.VISIBLE);
            listMonthDate = new ArrayList<>();
            for (int i = 1; i < 13; i++) {//得到月份
                listMonthDate.add(i + "月");
            }
            mAdapter = new TimeAdapter(listMonthDate);
            monthWheelView.setAdapter(mAdapter);
            // The zero-based Calendar month is used directly as the index, so index 0 shows "1月".
            monthWheelView.setCurrentItem(Integer.valueOf(month));

            // Converting to the label form after positioning makes content match the wheel text;
            // zero-based 2 becomes "3月".
            month = (Integer.valueOf(month) + 1) + "月";//默认当前时间

            content = yearNow + "-" + month;
        } else {
            monthWheelView.setVisibility(View.GONE);
        }

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);

        yearWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // With months on, yearNow must be stored so that a later month change keeps this
                // year.
                if (count == 1) {
                    yearNow = yAdapter.getItemValue(index);
                    content = yearNow + "-" + month;
                } else {
                    content = yAdapter.getItemValue(index);
                }

            }
        });
        monthWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                month = mAdapter.getItemValue(index);
                content = yearNow + "-" + month;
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
                if (count == 1) {
                    // Dropping the last character turns "Y-3月" into "Y-3" before the comparison
                    // and the post.
                    content = content.substring(0, content.length() - 1);
                }
                if (time == null || TextUtils.isEmpty(time) || time.equals("0")) {
                    eventBus = new MyEventBus();
                    eventBus.setType(type);
                    eventBus.setContent(content);
                    EventBus.getDefault().post(eventBus);
                    dismiss();
                } else {
                    // Passes when the chosen value, converted by DataUtils.dataOne, is equal to or
                    // later than time converted the same way.
                    if (Long.parseLong(DataUtils.dataOne(content)) >= Long.parseLong(DataUtils.dataOne(time))) {
                        eventBus = new MyEventBus();
                        eventBus.setType(type);
                        eventBus.setContent(content);
                        EventBus.getDefault().post(eventBus);
                        dismiss();
                    } else {
                        // Only these three titles show a message. For any other title nothing is
                        // shown and the popup stays open.
                        switch (title) {
                            case "结束时间":
                                ToastUtils.showPhone(context, "结束时间不能早于开始时间", 3);
                                break;
                            case "离职时间":
                                ToastUtils.showPhone(context, "离职时间不能早于入职时间", 3);
                                break;
                            case "毕业时间":
                                ToastUtils.showPhone(context, "毕业时间不能早于开学时间", 3);
                                break;
                        }
                        // Restores 月 so content matches the wheel label again; the next confirm
                        // then strips 月 rather than a digit of the month.
                        if (count == 1) {
                            content += "月";
                        }

                    }
                }
            }
        });

        //设置背景为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An ACTION_UP above the top of ll_choose dismisses the popup. Returning true consumes
        // every touch on the full-screen root.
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
