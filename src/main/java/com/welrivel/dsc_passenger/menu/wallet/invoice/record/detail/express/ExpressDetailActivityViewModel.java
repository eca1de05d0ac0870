/*
 * Backs the express detail header layout and gives it getSpanText, which restyles the middle of a
 * label string in colour and size.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice.record.detail.express;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.databinding.ActivityExpressDetailHeadBinding;

/**
 * 快递详情头部：快递公司和快递单号，标签后的内容突出显示
 */
public class ExpressDetailActivityViewModel extends BaseViewModel<ActivityExpressDetailHeadBinding, ExpressDetailActivityView> {

    public ExpressDetailActivityViewModel(ActivityExpressDetailHeadBinding binding, ExpressDetailActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmodel(this);
    }

    /**
     * 前start个、后end个字符不变，中间的文字设为color色、size(sp)大小
     */
    public SpannableString getSpanText(String text, int start, int end, int color, int size) {
        SpannableString span = new SpannableString(text);
        // End of the styled part: for "No.: 123" (8 chars) with start 4 and end 0, the span covers
        // 4 to 8.
        int to = text.length() - end;
        // If the ends meet or cross, the text comes back unstyled instead of setSpan throwing on a
        // reversed range.
        if (start < to) {
            span.setSpan(new ForegroundColorSpan(color), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans share one range, so colour and size change together.
            span.setSpan(new AbsoluteSizeSpan(size, true), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
