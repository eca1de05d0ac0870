/*
 * Shows a code entry as a row of equal boxes, while a transparent, cursorless EditText laid over
 * them takes the real input. The EditText's filters accept digits only and cap the length at the
 * box count. After every edit, its watcher copies character i into box i and blanks the remaining
 * boxes. It then compares the new length with the length before the edit to tell the listener
 * whether characters were added or removed. getInputContent reads the EditText, so the boxes only
 * mirror it.
 */
package com.welrivel.common.ui.widget.vefify;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.common.R;

/**
 * @description : 验证码输入框：一排方格显示已输入的数字，只收数字，最多etNumber位。
 * 每输入一位回调inputComplete，删除时回调deleteContent
 */
public class VerificationCodeView extends FrameLayout {

    private final int mEtNumber;
    private final TextView[] mBoxes;
    private final EditText mEditText;
    private InputCompleteListener mListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        // Six boxes unless the attribute is set; this one value sizes both the box array and the
        // length filter, so the two agree.
        mEtNumber = a.getInt(R.styleable.VerificationCodeView_common_etNumber, 6);
        a.recycle();

        LinearLayout boxLayout = new LinearLayout(context);
        // 44dp is both the box height and the height of the overlaid EditText, so touches on the
        // boxes land on the input.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        mBoxes = new TextView[mEtNumber];
        for (int i = 0; i < mEtNumber; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(ContextCompat.getColor(context, R.color.common_color_text));
            box.setBackgroundResource(R.drawable.common_bg_code_box);
            // 方格均分宽度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            // Each box gets a side margin of one eighth of its height, e.g. a height of 132px
            // gives 16px through integer division.
            params.setMargins(size / 8, 0, size / 8, 0);
            boxLayout.addView(box, params);
            mBoxes[i] = box;
        }
        addView(boxLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));

        // 透明输入框盖在方格上接收输入
        mEditText = new EditText(context);
        // Removing the background, text colour and cursor leaves the EditText invisible while it
        // still takes focus and key input.
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"),
                new InputFilter.LengthFilter(mEtNumber)});
        mEditText.addTextChangedListener(new TextWatcher() {
            private int mBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length before each edit so that afterTextChanged can compare against
                // it.
                mBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < mEtNumber; i++) {
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Edits that leave the length unchanged, such as replacing one selected digit with
                // another, fire neither callback.
                if (mListener == null || s.length() == mBefore) {
                    return;
                }
                // Fires once per growing edit, not only when every box is filled; pasting 3 digits
                // into an empty field gives a single inputComplete call.
                if (s.length() > mBefore) {
                    mListener.inputComplete();
                } else {
                    mListener.deleteContent();
                }
            }
        });
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    /**
     * 已输入的数字
     */
    public String getInputContent() {
        return mEditText.getText().toString();
    }

    /**
     * 方格数，即验证码位数
     */
    public int getEtNumber() {
        return mEtNumber;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
