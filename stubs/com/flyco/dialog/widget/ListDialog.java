package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * Stand-in for FlycoDialog's list dialogs (not served here): a title over a list; a tap on an item
 * goes to the OnOperItemClickL. The listener dismisses the dialog if it wants it gone.
 */
abstract class ListDialog extends Dialog {

    final LinearLayout mContent;
    final TextView mTitle;
    private final ListView mList;
    private final ListAdapter mAdapter;
    private OnOperItemClickL mListener;

    ListDialog(Context context, ListAdapter adapter) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTitle = new TextView(context);
        mTitle.setPadding(pad, pad, pad, pad);
        mTitle.setGravity(Gravity.CENTER);
        mContent.addView(mTitle);
        mAdapter = adapter;
        mList = new ListView(context);
        mList.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                mListener.onOperItemClick(parent, view, position, id);
            }
        });
        mContent.addView(mList);
        setContentView(mContent);
    }

    /** The adapter is attached when shown: callers fill it after building the dialog */
    @Override
    public void show() {
        if (mList.getAdapter() == null) mList.setAdapter(mAdapter);
        super.show();
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mListener = listener;
    }
}
