/*
 * Draws the rows around the current item and turns the wheel from touch events, keeping the drag
 * distance in mOffset until the finger lifts.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for the WheelView library's wheel (not served here): five rows with the chosen item in
 * the middle between two divider lines. Dragging turns the wheel by whole rows and a tap on a row
 * turns it to that row; either tells the OnItemSelectedListener. setCurrentItem tells no one.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic;
    private int mCurrentItem;
    private String mLabel;
    private int mTextColorCenter = 0xFF333333;
    private int mTextColorOut = 0xFF999999;
    private int mDividerColor = 0xFFDDDDDD;
    private float mDownY;
    private float mOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    // size in sp
    public void setTextSize(float size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    // shown after the middle item
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        mCurrentItem = index;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    private float itemHeight() {
        return mPaint.getTextSize() * 2;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    // the item index a row stands for, or -1 past the ends of a wheel that is not cyclic
    private int indexAt(int index) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return index < 0 || index >= count ? -1 : index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mPaint);
        int half = VISIBLE_ROWS / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = indexAt(mCurrentItem + row);
            if (index < 0) {
                continue;
            }
            float y = centerY + row * h + mOffset;
            boolean center = Math.abs(y - centerY) < h / 2;
            String text = String.valueOf(mAdapter.getItem(index));
            if (center && mLabel != null) {
                text += mLabel;
            }
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            canvas.drawText(text, getWidth() / 2f, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mDownY;
                invalidate();
                return true;
            // Lifting the finger jumps straight to the new row here, with no inertia or easing,
            // unlike the library's wheel, which keeps scrolling after a fling and glides into
            // place.
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                // a tap turns to the row tapped, a drag by the rows dragged over
                int rows = Math.abs(dy) < mTouchSlop
                        ? Math.round((event.getY() - getHeight() / 2f) / itemHeight())
                        : -Math.round(dy / itemHeight());
                mOffset = 0;
                turnTo(mCurrentItem + rows);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void turnTo(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        index = mCyclic ? indexAt(index) : Math.max(0, Math.min(count - 1, index));
        invalidate();
        if (index != mCurrentItem) {
            mCurrentItem = index;
            if (mListener != null) {
                mListener.onItemSelected(index);
            }
        }
    }
}
