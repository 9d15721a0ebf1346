/*
 * Drives a Button as a resend countdown: each tick disables it and shows the whole seconds left,
 * and finishing restores the label and enables it again; start(), inherited from CountDownTimer,
 * begins the count.
 */
package com.telnofen.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.Button;

/**
 * <p>
 * 发送验证码计时器
 */
public class CountDownTimerUtils extends CountDownTimer {
    private Context mContext;
    private Button mButton;

    public CountDownTimerUtils(Context context, Button button, long millisInFuture, long countDownInterval) {
        // 参数依次为总时长,和计时的时间间隔
        super(millisInFuture, countDownInterval);
        this.mContext = context;
        this.mButton = button;
    }


    /**
     * Integer division truncates, so 4999 ms left shows 4s.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // 不可点击
        mButton.setClickable(false);
        //设置不可点击
        mButton.setEnabled(false);
        // 修改文本框
        mButton.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        // The label is set again as a SpannableString with all-caps off, so it is not shown
        // upper-cased.
        SpannableString spannableString = new SpannableString(mButton.getText().toString());
        //全部不要大写。
        mButton.setAllCaps(false);
        mButton.setText(spannableString);
    }

    @Override
    public void onFinish() {
        //倒计时结束，改为可点击
        mButton.setText("重新发送");
        //设置可点击
        mButton.setClickable(true);
        //设置可点击
        mButton.setEnabled(true);
    }
}
