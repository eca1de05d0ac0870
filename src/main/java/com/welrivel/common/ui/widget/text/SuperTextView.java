/*
 * Builds a settings row in code: a weighted left column holding a main line and a smaller line
 * below it, followed by right-hand text and a switch. The constructor reads four XML attributes.
 * It hides any text whose value is empty, and it hides the switch unless common_showSwitch is
 * true. After construction, the public setters can change only the bottom-left text, the right
 * text, the right colour and the switch listener. The main left text is held only as a local, so
 * nothing can change it once the view is built.
 */
package com.welrivel.common.ui.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welrivel.common.R;

/**
 * @description : 设置行：左侧文字和其下的小字，右侧文字或开关。
 * 属性common_leftText、common_leftBottomText、common_rightText、common_showSwitch
 */
public class SuperTextView extends LinearLayout {

    private final TextView mLeftBottomTv;
    private final TextView mRightTv;
    private final Switch mSwitch;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        LinearLayout leftLayout = new LinearLayout(context);
        leftLayout.setOrientation(VERTICAL);
        TextView leftTv = createText(context, 15, R.color.common_color_text);
        mLeftBottomTv = createText(context, 12, R.color.common_color_text_second);
        leftLayout.addView(leftTv);
        leftLayout.addView(mLeftBottomTv);
        // Width 0 with weight 1 lets the left column take all space not used by the right text and
        // the switch, which pushes them to the end of the row.
        addView(leftLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRightTv = createText(context, 14, R.color.common_color_text_second);
        addView(mRightTv);
        mSwitch = new Switch(context);
        addView(mSwitch);

        // Attributes are read only after every child exists, because setText needs the TextViews;
        // recycle must follow the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        setText(leftTv, a.getString(R.styleable.SuperTextView_common_leftText));
        setText(mLeftBottomTv, a.getString(R.styleable.SuperTextView_common_leftBottomText));
        setText(mRightTv, a.getString(R.styleable.SuperTextView_common_rightText));
        // The default is false, so the switch stays GONE unless the attribute turns it on.
        mSwitch.setVisibility(a.getBoolean(R.styleable.SuperTextView_common_showSwitch, false) ? VISIBLE : GONE);
        a.recycle();
    }

    private static TextView createText(Context context, int sp, int colorRes) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(ContextCompat.getColor(context, colorRes));
        return tv;
    }

    /**
     * 空文字时隐藏该行
     */
    private static void setText(TextView tv, String text) {
        tv.setText(text);
        // Null and "" both count as empty, so clearing a text also frees its space rather than
        // leaving a blank line.
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setLeftBottomString(String text) {
        setText(mLeftBottomTv, text);
    }

    public void setRightString(String text) {
        setText(mRightTv, text);
    }

    /**
     * Replaces the colour from common_color_text_second set at construction.
     */
    public void setRightTextColor(int color) {
        mRightTv.setTextColor(color);
    }

    public void setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
