/*
 * Click listener that drops any click arriving less than 1000 ms after the last one it passed on,
 * and hands the rest to onNoDoubleClick.
 */
package com.welrivel.common.ui.callback;

import android.os.SystemClock;
import android.view.View;

/**
 * @description : 防重复点击，距上次有效点击不足间隔的点击被忽略
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    private static final long CLICK_INTERVAL = 1000;
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Ignored clicks don't move the stored time, so the window is counted from the last
        // accepted click. For example, clicks at 0 ms, 700 ms and 1200 ms pass the first and
        // third.
        if (mLastClickTime > 0 && now - mLastClickTime < CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onNoDoubleClick(v);
    }

    protected abstract void onNoDoubleClick(View v);
}
