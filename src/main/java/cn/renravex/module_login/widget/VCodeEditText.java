/*
 * Verification-code input with a send button beside it. ButterKnife binds the two views, and
 * initView then sets the button's click handler. The handler calls OnSendCodeListener.
 * startCountdown makes the button unclickable for 60 seconds and calls showCountdown on each tick.
 * showCountdown shows the remaining seconds, or the original label and colour for negative input.
 * When the timer finishes, the button becomes clickable again.
 */
package cn.renravex.module_login.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renravex.module_login.R;

/**
 * 验证码输入框，旁边是发送验证码按钮
 */
public class VCodeEditText extends FrameLayout {
    @BindView(4000)
    public EditText mEtVcodeInput;
    @BindView(4581)
    public TextView mTvSendCode;
    /**
     * With no listener set, taps on the send button do nothing.
     */
    public OnSendCodeListener sendCodeListener;

    public VCodeEditText(@NonNull Context context) {
        this(context, null);
    }

    public VCodeEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VCodeEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置发送验证码点击监听
     */
    public void setSendCodeListener(OnSendCodeListener listener) {
        this.sendCodeListener = listener;
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.login_vcode_edit_text, this, true);
        ButterKnife.bind(this, this);
        // Must follow ButterKnife.bind, because mTvSendCode is null until binding assigns it.
        mTvSendCode.setOnClickListener(this::onSendCodeClick);
    }

    private void onSendCodeClick(View v) {
        if (null != sendCodeListener) {
            sendCodeListener.onSendCode();
        }
    }

    /**
     * 更新发送验证码按钮的显示
     *
     * @param millisUntilFinished 小于0表示显示原来的文案“发送验证码”，否则表示显示倒计时秒数
     */
    public final void showCountdown(long millisUntilFinished) {
        // Zero still counts as a countdown value. For example, 59,400 ms becomes 59 seconds by
        // integer division.
        if (millisUntilFinished >= 0) {
            long sec = millisUntilFinished / 1000;
            mTvSendCode.setText(getResources().getString(R.string.login_send_code_explain, sec));
            mTvSendCode.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_text_explain));
        } else {
            mTvSendCode.setText(R.string.login_send_vcode);
            mTvSendCode.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_primary));
        }
    }

    /**
     * 开启发送验证码倒计时
     */
    public void startCountdown() {
        mTvSendCode.setClickable(false);
        // Runs for 60,000 ms with a 1,000 ms interval, and onTick receives the milliseconds left.
        // Each call starts a new, independent timer.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // -1 selects the default label branch of showCountdown.
                showCountdown(-1);
                mTvSendCode.setClickable(true);
            }
        }.start();
    }

    /**
     * 获取输入的验证码内容
     */
    public String getVCode() {
        // Leading and trailing whitespace is removed, so input that is only spaces returns an
        // empty string.
        return mEtVcodeInput.getText().toString().trim();
    }

    public interface OnSendCodeListener {
        void onSendCode();
    }
}
