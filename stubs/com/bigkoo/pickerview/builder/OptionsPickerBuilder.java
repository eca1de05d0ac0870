package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Stand-in for pickerview's OptionsPickerBuilder (not served here): gathers the picker's layout
 * and looks, then builds the OptionsPickerView. A colour or size left at 0 keeps the wheel's own.
 */
public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mSelectListener;
    private int mLayoutRes;
    private CustomListener mCustomListener;
    private int mTextColorCenter;
    private int mTextColorOut;
    private int mDividerColor;
    private int mTextSize;
    private boolean mOutSideCancelable = true;
    private String[] mLabels;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mSelectListener = listener;
    }

    /**
     * The layout must hold three WheelViews (the wheels, in layout order) beside its own views.
     */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        mLayoutRes = res;
        mCustomListener = listener;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        mTextColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        mTextColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        mDividerColor = color;
        return this;
    }

    // size in sp
    public OptionsPickerBuilder setContentTextSize(int size) {
        mTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mOutSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        mLabels = new String[]{label1, label2, label3};
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(mContext, mLayoutRes, mCustomListener, mSelectListener,
                mTextColorCenter, mTextColorOut, mDividerColor, mTextSize, mOutSideCancelable, mLabels);
    }
}
