/*
 * A CountDownTimer subclass that drives a verification-code button. Each tick disables the
 * TextView and shows the remaining seconds, and onFinish restores its text and clickability.
 */
package com.zalrizo.www.Utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取短信验证码的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复可点
 */
public class TimeCount extends CountDownTimer {

    private final TextView mTextView;

    /**
     * @param textView          获取验证码的按钮
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 刷新间隔（毫秒）
     */
    public TimeCount(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        //向上取整，从 60 开始显示
        long seconds = (millisUntilFinished + 999) / 1000;
        // Example: 59001 ms left gives (59001 + 999) / 1000 = 60, and 1 ms left gives 1.
        mTextView.setText(seconds + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
