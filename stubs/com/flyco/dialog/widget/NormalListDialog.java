package com.flyco.dialog.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

/**
 * Stand-in for FlycoDialog's NormalListDialog (not served here): the adapter's rows in a dialog,
 * under the title "提示" unless isTitleShow(false).
 */
public class NormalListDialog extends ListDialog {

    public NormalListDialog(Context context, BaseAdapter adapter) {
        super(context, adapter);
        mTitle.setText("提示");
    }

    public NormalListDialog isTitleShow(boolean show) {
        mTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
