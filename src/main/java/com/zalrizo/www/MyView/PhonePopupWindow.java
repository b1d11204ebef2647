/*
 * A full-screen, focusable popup inflated from item_phone_popup. Clicks on its three text items
 * all go to one listener from the caller, which tells them apart by the clicked view. Touching
 * above the ll_phone panel dismisses the popup.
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

import com.zalrizo.www.R;

public class PhonePopupWindow extends PopupWindow {
    private View mView;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_cancel;

    public PhonePopupWindow(Context context, final View.OnClickListener itemsOnClick) {
        super(context);

        mView = RelativeLayout.inflate(context, R.layout.item_phone_popup, null);

        tv_1 = (TextView) mView.findViewById(R.id.tv_phonegraph);
        tv_2 = (TextView) mView.findViewById(R.id.tv_takephone);
        tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);


        // None of the items dismisses the popup here, so itemsOnClick must call dismiss if that is
        // wanted.
        tv_1.setOnClickListener(itemsOnClick);
        tv_2.setOnClickListener(itemsOnClick);
        tv_cancel.setOnClickListener(itemsOnClick);

        setContentView(mView);
        //整个屏幕
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //允许弹窗超出屏幕边界
        setClippingEnabled(false);
        //弹窗获取焦点
        setFocusable(true);
        //设置动画展示
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //popupwindow外层点击监听
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge, in mView coordinates, is the cut-off. If the panel starts
                // at 900, an ACTION_UP at y=200 counts as a tap on the empty area and dismisses.
                int height = mView.findViewById(R.id.ll_phone).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, so the whole gesture
                // stays with this listener.
                return true;
            }
        });
    }

}
