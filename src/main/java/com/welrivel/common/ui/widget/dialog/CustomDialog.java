/*
 * Reusable dialog built once from common_dialog. Each show method first resets the shared views
 * through setUp and then adjusts them for one case: a message with no buttons, a warning or
 * confirm with an optional cancel, a styled warning with custom button texts and colour, or an
 * image captcha with an input field. Because one instance is reused, setUp restores the icon,
 * texts, verify section, button texts and the OK colour captured at construction before every
 * show. Buttons close the dialog before calling the listener, except OK in the captcha dialog,
 * which leaves closing to the caller.
 */
package com.welrivel.common.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrivel.common.R;

/**
 * @description : 通用对话框：图标(0为无)、标题、内容和取消/确定按钮；同一实例可多次show
 */
public class CustomDialog extends Dialog {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mContent;
    private final View mVerifyLayout;
    private final EditText mVerifyInput;
    private final ImageView mVerifyImage;
    private final View mButtons;
    private final TextView mCancel;
    private final TextView mOk;
    private final int mOkColor;

    public CustomDialog(Activity activity) {
        super(activity);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        // The transparent window background means only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mIcon = findViewById(R.id.common_dialog_icon);
        mTitle = findViewById(R.id.common_dialog_title);
        mContent = findViewById(R.id.common_dialog_content);
        mVerifyLayout = findViewById(R.id.common_dialog_verify);
        mVerifyInput = findViewById(R.id.common_dialog_verify_input);
        mVerifyImage = findViewById(R.id.common_dialog_verify_image);
        mButtons = findViewById(R.id.common_dialog_buttons);
        mCancel = findViewById(R.id.common_dialog_cancel);
        mOk = findViewById(R.id.common_dialog_ok);
        // Default OK text colour. setUp restores it after showWarningSpanDialog changes it.
        mOkColor = mOk.getCurrentTextColor();
    }

    /**
     * 只显示一句提示，没有按钮，由调用方关闭
     */
    public void ShowMessageDialog(int msgRes) {
        setUp(0, null, getContext().getString(msgRes));
        // Hides the buttons after setUp has made them visible.
        mButtons.setVisibility(View.GONE);
        show();
    }

    /**
     * @param showCancel 是否显示取消按钮
     * @param listener   可为null；点击按钮后对话框关闭
     */
    public void showWarningDialog(int iconRes, String title, String content, boolean showCancel, OnClickListener listener) {
        setUp(iconRes, title, content);
        setButtons(showCancel, listener);
        show();
    }

    public void showWarningSpanDialog(int iconRes, String title, SpannableString content, boolean showCancel,
                                      String cancelText, String okText, int okColor, OnClickListener listener) {
        setUp(iconRes, title, content);
        // Set after setUp, which would otherwise put the default texts back.
        mCancel.setText(cancelText);
        mOk.setText(okText);
        mOk.setTextColor(okColor);
        setButtons(showCancel, listener);
        show();
    }

    /**
     * @param cancelRes 取消按钮文字，0为默认
     * @param okRes     确定按钮文字，0为默认
     */
    public void ShowConfirmDialog(int msgRes, int cancelRes, int okRes, boolean showCancel, OnClickListener listener) {
        setUp(0, null, getContext().getString(msgRes));
        // A value of 0 keeps the default text that setUp has just applied.
        if (cancelRes != 0) {
            mCancel.setText(cancelRes);
        }
        if (okRes != 0) {
            mOk.setText(okRes);
        }
        setButtons(showCancel, listener);
        show();
    }

    /**
     * 图形验证码：点图片换一张，确定时不关闭，由调用方在验证通过后关闭
     */
    public void showGraphVerifyDialog(String input, byte[] image, OnClickVerifyListener listener) {
        setUp(0, getContext().getString(R.string.common_verify_title), null);
        mVerifyLayout.setVisibility(View.VISIBLE);
        mVerifyInput.setText(input);
        refreshGraphVerifyDialog(image);
        // Tapping the image asks the listener for a new one, and the caller passes it to
        // refreshGraphVerifyDialog.
        mVerifyImage.setOnClickListener(listener::onRefresh);
        mCancel.setVisibility(View.VISIBLE);
        mCancel.setOnClickListener(v -> {
            dismiss();
            listener.onCancel(v);
        });
        // OK does not dismiss here. It hands the typed text to the listener.
        mOk.setOnClickListener(v -> listener.onOK(v, mVerifyInput.getText().toString()));
        show();
    }

    public void refreshGraphVerifyDialog(byte[] image) {
        // null clears the image. Bytes that BitmapFactory cannot decode also give a null bitmap,
        // which clears it too.
        mVerifyImage.setImageBitmap(image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length));
    }

    /**
     * 每次显示前恢复默认状态
     */
    private void setUp(int iconRes, CharSequence title, CharSequence content) {
        // An iconRes of 0 hides the icon view and skips setImageResource.
        mIcon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
        if (iconRes != 0) {
            mIcon.setImageResource(iconRes);
        }
        setText(mTitle, title);
        setText(mContent, content);
        // Resets the parts other show methods change: the verify section, hidden buttons, button
        // texts and the OK colour.
        mVerifyLayout.setVisibility(View.GONE);
        mButtons.setVisibility(View.VISIBLE);
        mCancel.setText(R.string.common_cancel);
        mOk.setText(R.string.common_ok);
        mOk.setTextColor(mOkColor);
    }

    private static void setText(TextView tv, CharSequence text) {
        tv.setText(text);
        // Null or empty text hides the view, for example the null title of a confirm dialog.
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void setButtons(boolean showCancel, OnClickListener listener) {
        mCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // Listeners are set again on every show, so one left by the captcha dialog is replaced.
        mCancel.setOnClickListener(v -> {
            // Dismiss runs before the callback, so the dialog is already closing when the callback
            // runs.
            dismiss();
            if (listener != null) {
                listener.onCancel(v);
            }
        });
        mOk.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onOK(v);
            }
        });
    }

    /**
     * Callbacks for the normal buttons. Both fire after the dialog has been dismissed.
     */
    public interface OnClickListener {
        void onOK(View v);

        void onCancel(View v);
    }

    /**
     * Callbacks for the captcha dialog: onOK carries the typed text and keeps the dialog open,
     * onRefresh fires when the image is tapped, and onCancel fires after dismissal.
     */
    public interface OnClickVerifyListener {
        void onOK(View v, String input);

        void onRefresh(View v);

        void onCancel(View v);
    }
}
