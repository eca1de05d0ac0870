/*
 * Shows a single, non-paged list of lines between a start and an end area code and returns the one
 * the user taps to the caller. A caller opens it with startForResult, which stores both codes as
 * intent extras. The view model reads them back through getStartAdCode and getEndAdCode, requests
 * the lines and fills the list. On a tap it sets an OK result and finishes. Startup and
 * pull-to-refresh both run the view model's init, so each refresh repeats the whole request.
 */
package com.welrivel.dsc_passenger.main.linelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseactivity.BaseListActivity;
import com.welrivel.dsc_passenger.main.adapter.ItemCJLineAdapter;

public class LineListActivity extends BaseListActivity<LineListViewModel> implements LineListView {

    /**
     * startForResult writes these keys and the two getters read them. If only one side changes,
     * the getters return null.
     */
    private static final String KEY_START_ADCODE = "start_ad_code";
    private static final String KEY_END_ADCODE = "end_ad_code";

    @Override
    protected LineListViewModel setViewModel() {
        return new LineListViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Load-more is off because init fetches the whole list in one call, with no page numbers.
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ItemCJLineAdapter(this);
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().init();
    }

    /**
     * The caller gets the chosen line back in its onActivityResult under requestCode.
     */
    public static void startForResult(Activity activity, String start_ad_code, String end_ad_code, int requestCode) {
        Intent intent = new Intent(activity, LineListActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_START_ADCODE, start_ad_code);
        bundle.putString(KEY_END_ADCODE, end_ad_code);
        intent.putExtras(bundle);

        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    public ItemCJLineAdapter getAdapter() {
        return (ItemCJLineAdapter) mAdapter;
    }

    @Override
    public String getStartAdCode() {
        // This is null when the activity was started without extras, for example not through
        // startForResult.
        Bundle bundle = getIntent().getExtras();
        return bundle != null ? bundle.getString(KEY_START_ADCODE) : null;
    }

    @Override
    public String getEndAdCode() {
        Bundle bundle = getIntent().getExtras();
        return bundle != null ? bundle.getString(KEY_END_ADCODE) : null;
    }
}
