/*
 * Shows a full-screen update prompt built from a title and a content string; the content is split
 * on full-width semicolons and laid out one item per line. Both buttons report back through an
 * OnButtonClickListener, which must be set with setButtonClickListener before the user taps. With
 * no listener set, the popup stays open when either button is tapped. Showing the popup is left to
 * the caller.
 */
package com.zalrizo.www.MyView;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrizo.www.R;

public class UpdatePopupWindows extends PopupWindow {

    /**
     * Both strings are captured by the constructor and read once, when initView builds the layout,
     * so later changes to them would not reach the screen.
     */
    private String titleStr, contentStr;
    public OnButtonClickListener mOnButtonClickListener;
    private Activity mContext;


    public void setButtonClickListener(OnButtonClickListener mOnButtonClickListener) {
        this.mOnButtonClickListener = mOnButtonClickListener;
    }

    /**
     * Fields are assigned before initView runs because initView reads titleStr, contentStr and
     * mContext while inflating and filling the layout.
     */
    public UpdatePopupWindows(final Activity context, String titleStr, String contentStr) {
        super(context);
        this.mContext = context;
        //设置宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        //点击窗口外部不关闭
        this.setOutsideTouchable(false);
        // Not focusable and not outside-touchable, so touches outside the popup do not dismiss it.
        this.setFocusable(false);
        this.setBackgroundDrawable(null);
        initView();
    }


    /**
     * 初始化布局
     */
    private RelativeLayout mMainView;

    private void initView() {
        mMainView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.popup_windows_update, null);
        TextView tv_update_title = (TextView) mMainView.findViewById(R.id.tv_update_title);
        TextView tv_update = (TextView) mMainView.findViewById(R.id.tv_update);
        TextView tv_update_info = (TextView) mMainView.findViewById(R.id.tv_update_info);
        ImageView img_close = (ImageView) mMainView.findViewById(R.id.img_close);
        tv_update_title.setText(titleStr);
        tv_update_info.setText(resolutionContent(contentStr));
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is inside the null check, so the popup only closes after a listener
                // has been told about the confirm tap.
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onConfirm();
                    dismiss();
                }
            }
        });
        // The close icon mirrors the confirm button but calls onOut, so the caller can tell a
        // dismissal from an accepted update.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onOut();
                    dismiss();
                }
            }
        });
        //设置弹窗的View
        this.setContentView(mMainView);
    }

    /**
     * Rebuilds the text so every segment ends with a full-width semicolon and all but the last are
     * followed by a line break. For example, "a；b" becomes "a；\nb；" and "abc" becomes "abc；". Null
     * or empty input is returned unchanged.
     */
    private String resolutionContent(String contentStr) {
        if (TextUtils.isEmpty(contentStr)) return contentStr;
        try {
            // String.split drops trailing empty strings, so a trailing separator adds no extra
            // line: "a；b；" also becomes "a；\nb；".
            String[] split = contentStr.split("；");
            StringBuilder sapn = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                if (i != (split.length - 1)) {
                    sapn.append(split[i] + "；\n");
                } else {
                    sapn.append(split[i] + "；");
                }
            }
            return String.valueOf(sapn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentStr;
    }

    /**
     * onConfirm is called for the update button and onOut for the close icon, in each case just
     * before the popup dismisses itself.
     */
    public interface OnButtonClickListener {
        void onConfirm();

        void onOut();
    }
}
