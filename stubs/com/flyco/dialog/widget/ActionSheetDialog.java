package com.flyco.dialog.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Stand-in for FlycoDialog's ActionSheetDialog (not served here): the items as a list at the
 * bottom of the screen, with a title once title() is given and a cancel row that dismisses.
 */
public class ActionSheetDialog extends ListDialog {

    // animateView: the view the real sheet animates in from; nothing is animated here
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context, new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        mTitle.setVisibility(View.GONE);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, mTitle.getPaddingTop(), 0, mTitle.getPaddingBottom());
        cancel.setOnClickListener(v -> dismiss());
        mContent.addView(cancel);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ActionSheetDialog title(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }
}
