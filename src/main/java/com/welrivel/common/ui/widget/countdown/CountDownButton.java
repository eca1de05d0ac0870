/*
 * Text button that runs a 60-second countdown with one-second ticks. While it runs, the button is
 * disabled and shows the remaining seconds; afterwards it restores its original text and runs an
 * optional callback. Clicks go through a wrapper that ignores them while a timer exists, passes
 * them to the listener and, when canClick is true, starts the countdown itself.
 */
package com.welrivel.common.ui.widget.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welrivel.common.R;

/**
 * @description : 获取验证码按钮：倒计时60秒，其间显示剩余秒数且点击无效，结束后恢复原文字。
 * canClick为true时点击即开始倒计时；为false时点击只交给监听器，由clickview()开始（如验证码发出后）
 */
public class CountDownButton extends TextView {

    private static final long COUNT_DOWN = 60 * 1000;

    public boolean canClick = true;
    private final CharSequence mText;
    private CountDownTimer mTimer;
    private Runnable mOnFinish;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once from the XML text so onFinish can restore it.
        mText = getText();
    }

    /**
     * 开始倒计时
     *
     * @param onFinish 结束时执行，可为null
     */
    public void start(Runnable onFinish) {
        mOnFinish = onFinish;
        // The old timer is cancelled first so that only one countdown ticks.
        if (mTimer != null) {
            mTimer.cancel();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,001 ms left shows 60 and 58,999 ms left shows 59.
                setText(getContext().getString(R.string.common_count_down, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Cleared first so the click wrapper accepts clicks again.
                mTimer = null;
                setEnabled(true);
                setText(mText);
                if (mOnFinish != null) {
                    mOnFinish.run();
                }
            }
        }.start();
    }

    /**
     * 与点击开始的倒计时相同
     */
    public void clickview() {
        start(mOnFinish);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // A null listener stays null. Otherwise the wrapper blocks clicks while mTimer is set.
        super.setOnClickListener(l == null ? null : v -> {
            if (mTimer != null) {
                return;
            }
            l.onClick(v);
            if (canClick) {
                // mOnFinish is the callback from the last start call and is reused here.
                start(mOnFinish);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            // Stops the ticks once the view leaves the window.
            mTimer.cancel();
        }
    }
}
