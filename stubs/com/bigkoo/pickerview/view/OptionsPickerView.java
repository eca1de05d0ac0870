package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for pickerview's OptionsPickerView (not served here): a dialog at the bottom of the
 * screen with three linked wheels, taken from the custom layout in layout order. Turning the
 * first wheel loads the second and third with the lists under the chosen item, turning the second
 * loads the third. returnData() hands the three chosen indexes to the select listener.
 */
public class OptionsPickerView {

    private final Dialog mDialog;
    private final OnOptionsSelectListener mSelectListener;
    private final List<WheelView> mWheels = new ArrayList<>();
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener selectListener, int textColorCenter,
                             int textColorOut, int dividerColor, int textSize,
                             boolean outSideCancelable, String[] labels) {
        mSelectListener = selectListener;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        mDialog.setContentView(content);
        mDialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findWheels(content);
        for (int i = 0; i < mWheels.size(); i++) {
            WheelView wheel = mWheels.get(i);
            if (textColorCenter != 0) wheel.setTextColorCenter(textColorCenter);
            if (textColorOut != 0) wheel.setTextColorOut(textColorOut);
            if (dividerColor != 0) wheel.setDividerColor(dividerColor);
            if (textSize != 0) wheel.setTextSize(textSize);
            if (labels != null) wheel.setLabel(labels[i]);
        }
        mWheels.get(0).setOnItemSelectedListener(index -> loadWheel2(index));
        mWheels.get(1).setOnItemSelectedListener(index -> loadWheel3(mWheels.get(0).getCurrentItem(), index));
        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            mWheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    /**
     * options2 holds one list per item of options1, options3 one list per item of each of those.
     * All wheels go back to their first item.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mWheels.get(0).setAdapter(new ArrayWheelAdapter<>(mOptions1));
        loadWheel2(0);
    }

    private void loadWheel2(int index1) {
        mWheels.get(1).setAdapter(new ArrayWheelAdapter<>(mOptions2.get(index1)));
        loadWheel3(index1, 0);
    }

    private void loadWheel3(int index1, int index2) {
        mWheels.get(2).setAdapter(new ArrayWheelAdapter<>(mOptions3.get(index1).get(index2)));
    }

    public void returnData() {
        mSelectListener.onOptionsSelect(mWheels.get(0).getCurrentItem(),
                mWheels.get(1).getCurrentItem(), mWheels.get(2).getCurrentItem(), null);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
