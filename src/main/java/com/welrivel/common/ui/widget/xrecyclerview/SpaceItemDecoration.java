/*
 * Reserves a strip of mSpace pixels to the right of and below every item and paints those strips
 * in one colour, which in a grid reads as divider lines.
 */
package com.welrivel.common.ui.widget.xrecyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @description : 条目右侧和下方留出space像素的间隔，用color填充，网格中即为分隔线
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final Paint mPaint = new Paint();

    public SpaceItemDecoration(int space, int color) {
        mSpace = space;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, including items in the last column or row, so the
        // edges of the list also end with a coloured strip.
        outRect.set(0, 0, mSpace, mSpace);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip extends mSpace below the item so that it also fills the corner
            // square where the right and bottom strips meet.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSpace, child.getBottom() + mSpace, mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSpace, mPaint);
        }
    }
}
