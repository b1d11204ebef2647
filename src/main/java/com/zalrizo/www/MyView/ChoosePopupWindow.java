/*
 * Shows a full-screen picker: a WheelView filled through ChooseAdapter from the given DataBean
 * list, with a title, a cancel button and an OK button. The fields content and key follow the
 * wheel's current item, starting from the first item. OK wraps them with the caller's type in a
 * MyEventBus, posts it on the default greenrobot EventBus, then dismisses. Cancel, or a release
 * above the ll_choose area, only dismisses and posts nothing.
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

import com.zalrizo.www.Adapter.ChooseAdapter;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.R;
import com.zalrizo.www.WheelView.WheelView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoosePopupWindow extends PopupWindow {

    private TextView tv_title;
    private WheelView wheelView;
    private TextView tv_cancel;
    private TextView tv_ok;
    private View mView;
    private ChooseAdapter mAdapter;
    /**
     * Both stay empty strings when mData is empty, so pressing OK then posts an event with empty
     * key and content.
     */
    private String content = "";
    private String key = "";

    private MyEventBus eventBus;

    public ChoosePopupWindow(Context context, List<NationBean.DataBean> mData, final String type, final String mTitle) {
        super(context);
        mView = RelativeLayout.inflate(context, R.layout.item_choose_popup, null);
        tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) mView.findViewById(R.id.tv_ok);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        wheelView = (WheelView) mView.findViewById(R.id.wheelview);

        tv_title.setText(mTitle);

        mAdapter = new ChooseAdapter(mData);
        wheelView.setAdapter(mAdapter);

        // Seeds the selection from item 0. The listener below only updates it when the wheel
        // reports a selection, so if the user presses OK without scrolling, the first item is what
        // gets posted.
        if (mData.size() > 0) {
            content = mData.get(0).getDict_value();
            key = mData.get(0).getDict_key();
        }

        setContentView(mView);
        // A full-width, full-height window with clipping off covers the whole screen. Touches
        // above the picker therefore land on mView and reach the touch listener at the end of the
        // constructor.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {//这个可以选中的position
                content = mAdapter.getItemValue(position);
                key = mAdapter.getItemKey(position);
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

                // A new event object is built on each press. The type passed to the constructor
                // travels with it, so subscribers can tell which picker produced the key and
                // content.
                eventBus = new MyEventBus();
                eventBus.setType(type);
                eventBus.setKey(key);
                eventBus.setContent(content);
                EventBus.getDefault().post(eventBus);
                dismiss();
            }
        });
        // 实例化一个ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击选择区域上方时关闭弹窗
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the release point's y inside mView with the top edge of ll_choose. For
                // example, with that top at 800 px, a release at y 300 dismisses and one at 900
                // does not. Returning true consumes every touch on the root view.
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

    /**
     * Returns the value text of the current selection, or "" if the list was empty and the wheel
     * never reported an item.
     */
    public String getTextContent(){
        return content;
    }

}
