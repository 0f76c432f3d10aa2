/*
 * Drives a verification-code button with a CountDownTimer. Each tick disables the view and shows
 * the seconds left, and onFinish re-enables it with a retry label. Counting begins only when the
 * caller invokes start().
 */
package com.example.shendu.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复
 */
public class SendVcTimerUtil extends CountDownTimer {

    private final TextView codeButton;

    public SendVcTimerUtil(TextView codeButton, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.codeButton = codeButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        codeButton.setEnabled(false);
        // Adding 999 rounds up to whole seconds, so 59,001 ms shows 60s and 1 ms shows 1s.
        codeButton.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        codeButton.setEnabled(true);
        codeButton.setText("重新获取");
    }
}
