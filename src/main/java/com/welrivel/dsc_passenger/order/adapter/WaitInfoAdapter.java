/*
 * Drives the pickup marker's info window while the order waits to be taken. start records the
 * order time and runs a tick that is posted to the main looper again every second. Each tick
 * writes the title line plus the elapsed time as mm:ss. destroy removes pending ticks, and a tick
 * also stops itself once its Activity is destroyed.
 */
package com.welrivel.dsc_passenger.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;

import java.util.Locale;

/**
 * 等待接单：上车点的信息窗口，显示下单后已等待的时间，每秒更新
 */
public class WaitInfoAdapter extends MapWindowAdapter {

    /**
     * Checked in each tick; the destroyed check only applies when this is an Activity.
     */
    private final Context mContext;
    private final String mTitle;
    /**
     * Bound to the main looper so the text is always changed on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read by every tick, so calling start again restarts the count from the new time.
     */
    private long mOrderTime;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            //界面已关闭时停止计时
            if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
                // Returning here without posting again ends the chain.
                return;
            }
            // Clamped at zero, so an order time later than the device clock shows 00:00.
            long seconds = Math.max(0, (System.currentTimeMillis() - mOrderTime) / 1000);
            // For example, 125 seconds shows "02:05"; minutes are not wrapped into hours, so 6000
            // seconds shows "100:00".
            String time = String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
            mBinding.text.setText(mTitle + "\n" + String.format(ResUtils.getString(mContext, R.string.order_ui_window_wait_time), time));
            // Only reposted after a tick that ran fully, which keeps one pending tick at a time.
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * @param isDaijia 代驾单
     */
    public WaitInfoAdapter(Context context, boolean isDaijia) {
        super(context);
        mContext = context;
        // The title is fixed at construction and sits on its own line above the timer.
        mTitle = ResUtils.getString(context, isDaijia ? R.string.order_ui_window_wait_daijia : R.string.order_ui_window_wait);
    }

    /**
     * 从下单时间(毫秒)开始计时
     */
    public void start(long orderTime) {
        mOrderTime = orderTime;
        // Removing the pending tick first keeps a second start call from running two chains at
        // once.
        mHandler.removeCallbacks(mTick);
        // Running right away fills the text at once instead of after one second.
        mTick.run();
    }

    public void destroy() {
        // Must be called when the window is no longer needed; otherwise the tick keeps running
        // until the Activity check stops it.
        mHandler.removeCallbacks(mTick);
    }
}
