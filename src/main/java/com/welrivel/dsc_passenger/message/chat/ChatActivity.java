/*
 * A chat screen for one order. It is started with the other party's name, a driver id and an order
 * id as intent extras. onActivityStart copies these into fields, sets the title from the name, and
 * then hands control to ChatActivityViewModel.init, which loads history and listens for pushed
 * messages. The activity acts as the view interface for that model. It exposes the ids, the
 * adapter and the footer binding, maps the model's progress and content calls onto the base list
 * screen, and sends load-more and error-retry requests back into loadData. The view model
 * registers a Messenger listener with this activity as receiver, and onDestroy unregisters it.
 */
package com.welrivel.dsc_passenger.message.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrivel.common.databinding.LayoutDefalutBinding;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseactivity.BaseListMoreActivity;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityChatFootBinding;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

public class ChatActivity extends BaseListMoreActivity<LayoutDefalutBinding, ActivityChatFootBinding, ChatActivityViewModel>
        implements ChatActivityView {


    private String chatpersonname;
    private String orderid;
    private String driverid;

    /**
     * Adds no extras, so the chat name, order id and driver id stay null and the title is null.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChatActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The bundle keys must match the ones read in onActivityStart and onNewIntent:
     * "chatpersonname", "driverid" and "orderid".
     */
    public static void start(Activity activity, String chatpersonname, String driverid, String orderid) {
        Intent intent = new Intent(activity, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chatpersonname", chatpersonname);
        bundle.putString("driverid", driverid);
        bundle.putString("orderid", orderid);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // 获取intent
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the intent has no extras, as with the one-argument start.
        // In that case all three fields stay null.
        if (bundle != null) {
            chatpersonname = bundle.getString("chatpersonname");
            orderid = bundle.getString("orderid");
            driverid = bundle.getString("driverid");
        }
        mActionBarBean.setTitle(getChatPersonName());
        mBaseBinding.includeContent.xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Hides the load-more view once at start. Loading more is still turned on through
        // setRecyclerLoadMoreEnable.
        mBaseBinding.includeContent.xrv.setLoadMoreGone();

        // Must run after the extras are read, because init loads data with getOrderId() and
        // filters pushed messages with getDriverId().
        getmViewModel().init();
    }

    @Override
    protected ChatActivityViewModel setViewModel() {
        return new ChatActivityViewModel(mBaseBinding, this);
    }

    /**
     * With isShow true, type 0 shows the progress indicator and type 1 calls showContent(0). Any
     * other type does nothing. With isShow false, the type is ignored: the indicator is hidden and
     * showContent(1) is called.
     */
    @Override
    public void showProgress(boolean isShow, int type) {
        if (isShow) {
            switch (type) {
                case 0:
                    showProgress(true);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false);
            showContent(1);
        }
    }

    @Override
    public void addRecyclerData(List data) {
        // Runs before the early returns, so the load-more indicator stops even when there is no
        // adapter or the page is empty.
        mBaseBinding.includeContent.xrv.refreshComplete();
        if (mAdapter == null) return;
        // An empty or null page adds no rows but still switches the content state, so the list
        // stays visible.
        if (data == null || data.size() == 0) {
            showContent(1);
            return;
        }
        mAdapter.addAll(data);
        showContent(1);
    }

    /**
     * With reverseLayout true, adapter position 0 is drawn at the bottom. This matches the view
     * model, which inserts new messages at index 0.
     */
    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        // 倒序排列，最新消息在底部
        return new LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, true);
    }

    /**
     * Pull-to-refresh is off, so after the first load, pages come only through load-more.
     */
    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.activity_chat_foot;
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ChatAdapter(this);
    }

    @Override
    public ChatAdapter getAdapter() {
        return (ChatAdapter) mAdapter;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        // getPage() is read after the super call, so it uses whatever page value the base class
        // holds once its own handling is done.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // Retries loadData with the current page and page size after the base class has handled
        // the error view.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public String getChatPersonName() {
        return chatpersonname;
    }

    @Override
    public String getOrderId() {
        return orderid;
    }

    @Override
    public String getDriverId() {
        return driverid;
    }

    /**
     * Replaces the three values from the new intent, with the same keys as start. A null intent
     * leaves them unchanged. Neither the title nor the loaded data is refreshed here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            chatpersonname = intent.getStringExtra("chatpersonname");
            orderid = intent.getStringExtra("orderid");
            driverid = intent.getStringExtra("driverid");
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the push-message listener that ChatActivityViewModel.init registered with this
        // activity as receiver.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public ActivityChatFootBinding getFootBinding() {
        // The view model uses this binding to read and clear the input field and to hide the
        // keyboard from the send button.
        return mFooterBinding;
    }
}
