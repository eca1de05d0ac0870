/*
 * Draws WAVE_COUNT rings that grow from the centre and fade, redrawing every frame while started.
 * start records the start time and invalidates. onDraw derives each ring's radius and alpha from
 * the time since then, then asks for the next frame. stop clears the flag, so the next draw
 * returns early and the loop ends.
 */
package com.welrivel.dsc_passenger.order.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.welrivel.dsc_passenger.R;

/**
 * 水波纹：等待接单时从中心不断扩散的圆环
 */
public class WaveView extends View {

    /**
     * 一圈从中心扩散到边缘的时长
     */
    private static final long DURATION = 2000;
    private static final int WAVE_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mStartTime;
    private boolean mStarting;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_main_page));
    }

    public boolean isStarting() {
        return mStarting;
    }

    public void start() {
        mStarting = true;
        // uptimeMillis is used because it does not jump when the wall clock changes.
        mStartTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        mStarting = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mStarting) {
            return;
        }
        // The largest ring just touches the shorter side of the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - mStartTime;
        for (int i = 0; i < WAVE_COUNT; i++) {
            //每圈错开1/WAVE_COUNT周期，越大越淡
            float fraction = ((elapsed + i * DURATION / WAVE_COUNT) % DURATION) / (float) DURATION;
            // Alpha falls linearly from 120 at the centre to 0 at the edge, for example 90 at
            // fraction 0.25.
            mPaint.setAlpha((int) (120 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, mPaint);
        }
        // Asks for the next frame only while started, since the early return skips this line.
        postInvalidateOnAnimation();
    }
}
