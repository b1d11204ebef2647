/*
 * A full-screen, focusable popup from item_show_register_popup that shows a title from the caller,
 * a close icon and an OK button. The close icon dismisses the popup. OK first calls the registered
 * OnClickOkButtonListentr, if there is one, and then dismisses. Touching above the
 * rl_show_pop_view panel also dismisses, and getOkTextView lets a caller change the OK button.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrizo.www.R;

public class ShowRegisterPopupWindow extends PopupWindow {
    private View mView;
    private ImageView tvCancelClear;
    private TextView tv_title;
    private TextView tv_ok_bt;

    /**
     * Can be set at any time after construction, because the OK click handler reads the field only
     * when the click happens.
     */
    public void setOnClickOkButtonListentr(OnClickOkButtonListentr mOnClickOkButtonListentr) {
        this.mOnClickOkButtonListentr = mOnClickOkButtonListentr;
    }

    public OnClickOkButtonListentr mOnClickOkButtonListentr;

    public interface OnClickOkButtonListentr {
        void onClick();
    }
    public ShowRegisterPopupWindow(Context context, String title) {
        super(context);

        mView = RelativeLayout.inflate(context, R.layout.item_show_register_popup, null);
        tvCancelClear = (ImageView) mView.findViewById(R.id.img_clone_pop);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_ok_bt = (TextView) mView.findViewById(R.id.tv_ok_bt);
        tv_title.setText(title);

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
        tvCancelClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the popup still showing; with no
                // listener set, OK just closes the popup.
                if(mOnClickOkButtonListentr!=null){
                    mOnClickOkButtonListentr.onClick();
                }
                dismiss();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //popupwindow外层点击监听
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An ACTION_UP whose y lies above the panel's top edge, in mView coordinates,
                // counts as a touch outside the content and dismisses.
                int height = mView.findViewById(R.id.rl_show_pop_view).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true keeps the gesture on this listener. Children that handle a touch,
                // such as the close icon and OK button, get it before this listener does.
                return true;
            }
        });
    }
    public TextView getOkTextView(){
        return tv_ok_bt;
    }
}
