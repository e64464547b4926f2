/*
 * Text view for sending a code. startCountdown disables it and shows the seconds left, updating
 * once a second for 60 seconds. reset, or the timer finishing, re-enables it and shows the send
 * text again. showCountdown takes -1 to mean the idle text and colour.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.renravex.szjob.R;

/**
 * 发送验证码按钮：发送后倒计时 60 秒，期间不可再点
 */
public class SendVcodeTextView extends AppCompatTextView {

    private CountDownTimer timer;

    public SendVcodeTextView(Context context) {
        this(context, null);
    }

    public SendVcodeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts in the idle state, so the text and colour are set before any countdown runs.
        showCountdown(-1);
    }

    /**
     * 开启发送验证码倒计时
     */
    public void startCountdown() {
        // Any running timer is cancelled first, so starting twice never leaves two timers writing
        // the text.
        cancelTimer();
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    /**
     * 停止倒计时，恢复“获取验证码”
     */
    public void reset() {
        cancelTimer();
        setEnabled(true);
        showCountdown(-1);
    }

    private void showCountdown(long millisUntilFinished) {
        if (millisUntilFinished >= 0) {
            // Seconds are rounded down; for example, 59,400 ms left shows 59.
            setText(getResources().getString(R.string.login_send_code_explain, millisUntilFinished / 1000));
            setTextColor(ContextCompat.getColor(getContext(), R.color.sz_text_explain));
        } else {
            setText(R.string.login_send_vcode);
            setTextColor(ContextCompat.getColor(getContext(), R.color.sz_primary));
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
