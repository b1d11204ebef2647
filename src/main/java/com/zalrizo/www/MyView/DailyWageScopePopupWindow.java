/*
 * Shows a full-screen wheel picker over the given DataBean list through ChooseAdapter, keeping the
 * current item's key and value in fields that start from the first item. OK posts a MyEventBus
 * carrying the caller's type with that key and content. Cancel also posts a MyEventBus with the
 * same type, but with empty key and content, so subscribers receive an explicit empty choice
 * instead of nothing. Both buttons dismiss after posting. A release above ll_choose dismisses
 * without posting.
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

public class DailyWageScopePopupWindow extends PopupWindow {

    private TextView tv_title;
    private WheelView wheelView;
    private TextView tv_cancel;
    private TextView tv_ok;
    private View mView;
    private ChooseAdapter mAdapter;
    /**
     * Both remain empty strings when mData is empty, so OK then posts the same empty values that
     * cancel does.
     */
    private String content = "";
    private String key = "";
    private MyEventBus eventBus;

    public DailyWageScopePopupWindow(Context context, List<NationBean.DataBean> mData, final String type, final String mTitle) {
        super(context);
        mView = RelativeLayout.inflate(context, R.layout.item_daily_wage_choose_popup, null);
        tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) mView.findViewById(R.id.tv_ok);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        wheelView = (WheelView) mView.findViewById(R.id.wheelview);
        tv_title.setText(mTitle);

        mAdapter = new ChooseAdapter(mData);
        wheelView.setAdapter(mAdapter);

        // Seeds the selection from item 0, so pressing OK before the wheel reports any selection
        // posts the first item.
        if (mData.size() > 0) {
            content = mData.get(0).getDict_value();
            key = mData.get(0).getDict_key();
        }

        setContentView(mView);
        // Full-screen size with clipping disabled makes the area above the picker part of this
        // window, which the touch listener below relies on.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {//这个可以选中的position
                // The wheel position indexes the same list the adapter was built from, so key and
                // value always come from one item.
                content = mAdapter.getItemValue(position);
                key = mAdapter.getItemKey(position);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a plain dismiss, cancel sends an event with the caller's type and empty
                // key and content before closing.
                eventBus = new MyEventBus();
                eventBus.setType(type);
                eventBus.setKey("");
                eventBus.setContent("");
                EventBus.getDefault().post(eventBus);
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses only on ACTION_UP with y above the top of ll_choose. For example, a
                // top of 700 px and a release at y 150 closes the window. Every touch is consumed
                // by returning true.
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
     * Returns the value text of the current selection, or "" when the list was empty.
     */
    public String getTextContent(){
        return content;
    }

}
