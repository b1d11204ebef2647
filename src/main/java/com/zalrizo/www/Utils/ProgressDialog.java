/*
 * Builds a loading dialog entirely in code. A vertical LinearLayout with a rounded, translucent
 * dark background holds an indeterminate spinner above a message line, and it is placed in a
 * Dialog themed with ProgressDialogStyle. All sizes are given in dp and converted with
 * DensityUtils.dip2px so they follow screen density. The caller receives the dialog unshown and
 * decides when to show and dismiss it.
 */
package com.zalrizo.www.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrizo.www.R;

/**
 * 加载中对话框：深色圆角底板上一个转圈和一行文字，样式 ProgressDialogStyle（透明窗口、背景变暗）
 */
public class ProgressDialog {

    /**
     * 创建加载对话框（不自动显示）。返回键可以关闭，点对话框外面不关闭。
     *
     * @param context 界面
     * @param msg     提示文字，如 “加载中…”
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        // The same 20 dp padding on all four sides keeps the spinner and text away from the
        // rounded edges.
        int padding = DensityUtils.dip2px(context, 20);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // A minimum width stops the box from shrinking to the text width when the message is
        // short.
        layout.setMinimumWidth(DensityUtils.dip2px(context, 120));
        GradientDrawable background = new GradientDrawable();
        // An alpha of CC is 204 of 255, so the background is about 80% opaque black.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(DensityUtils.dip2px(context, 8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        // Indeterminate mode shows activity without a progress value.
        progressBar.setIndeterminate(true);
        int size = DensityUtils.dip2px(context, 40);
        // Sets the spinner to a fixed 40 dp square instead of its default size.
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        TextView tipText = new TextView(context);
        tipText.setText(msg);
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Adds a 10 dp gap between the spinner and the message.
        textParams.topMargin = DensityUtils.dip2px(context, 10);
        layout.addView(tipText, textParams);

        Dialog loadingDialog = new Dialog(context, R.style.ProgressDialogStyle);
        // The back key cancels the dialog but touches outside it do not, so a stray tap cannot
        // close it while work is running.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The content is laid out at its wrapped size instead of being stretched to the window.
        loadingDialog.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return loadingDialog;
    }
}
