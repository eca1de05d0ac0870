/*
 * Wraps any adapter so the list shows, in order, a pull-to-refresh row, added header views, the
 * data rows, added footer views and a load-more row. The two state rows are TextViews whose layout
 * height is set directly. onTouchEvent grows the refresh row while the list is at its top and
 * starts a refresh when the row is released past 60dp. onScrollStateChanged shows the load-more
 * row and calls onLoadMore when scrolling stops near the end. The refreshing and loading flags
 * stay set until refreshComplete collapses both rows, so the listener's owner must call it before
 * the next refresh or load can start.
 */
package com.welrivel.common.ui.widget.xrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrivel.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 带下拉刷新、加载更多和头尾View的RecyclerView。
 * 条目顺序：刷新头、头View、数据、尾View、加载更多
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Header view i uses TYPE_HEADER + i and footer view i uses TYPE_FOOTER + i, so
     * onCreateViewHolder recovers the list index by subtraction.
     */
    private static final int TYPE_REFRESH_HEADER = -10001;
    private static final int TYPE_LOAD_FOOTER = -10002;
    private static final int TYPE_HEADER = -20000;
    private static final int TYPE_FOOTER = -30000;
    /**
     * 下拉距离按一半计入刷新头
     */
    private static final float DRAG_RATE = 2f;

    private final TextView mRefreshHeader;
    private final TextView mLoadFooter;
    /**
     * 60dp in pixels; used as the release threshold, as the height held while refreshing, and as
     * the load-more row height.
     */
    private final int mRefreshHeight;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFootViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mLoadMoreGone;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /**
     * -1 means no starting Y is known for the current gesture.
     */
    private float mLastY = -1;

    /**
     * 数据Adapter的任何变化都整体刷新外层Adapter
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Range events are not forwarded with their positions; a full refresh avoids having to
            // shift them by the refresh row and header count.
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60dp computed from the screen density, e.g. 180px at density 3.
        mRefreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mRefreshHeader = createStateView(context);
        mLoadFooter = createStateView(context);
        mLoadFooter.setText(R.string.common_loading_more);
    }

    private static TextView createStateView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, R.color.common_color_text_second));
        // Height 0 keeps both state rows collapsed until a drag or a load expands them, and
        // setHeight relies on these params being present.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    public interface LoadingListener {
        void onRefresh();

        /**
         * The empty default lets a listener implement only onRefresh.
         */
        default void onLoadMore() {
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    /**
     * 不显示加载更多的底部提示，加载更多仍会触发
     */
    public void setLoadMoreGone() {
        mLoadMoreGone = true;
        // Collapses the row in case it is showing; onScrollStateChanged then skips expanding it.
        setHeight(mLoadFooter, 0);
    }

    /**
     * 结束刷新和加载更多
     */
    public void refreshComplete() {
        mRefreshing = false;
        mLoadingMore = false;
        setHeight(mRefreshHeader, 0);
        setHeight(mLoadFooter, 0);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 在数据之后加底部View
     *
     * @param loadMore 是否保留加载更多
     */
    public void addFootView(View view, boolean loadMore) {
        mFootViews.add(view);
        // Adding a footer also overwrites the load-more flag, so passing false turns load-more off
        // even if it was on.
        mLoadingMoreEnabled = loadMore;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            // Detaches the observer from the previous inner adapter so that its changes no longer
            // refresh this list.
            mWrapAdapter.mInner.unregisterAdapterDataObserver(mObserver);
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // RecyclerView itself only sees the wrapper, never the inner adapter.
        super.setAdapter(mWrapAdapter);
    }

    /**
     * 网格布局中刷新头、头尾View和加载更多占满一行
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only data rows take one span; the refresh row, headers, footers and
                    // load-more row take the full span count, and so does every position before an
                    // adapter is set.
                    return mWrapAdapter != null && mWrapAdapter.isData(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Pull handling is skipped while a refresh runs, when refresh is disabled, or when there
        // is no listener; in those cases the event goes straight to RecyclerView.
        if (mPullRefreshEnabled && mListener != null && !mRefreshing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // DOWN可能已被子View消费
                    if (mLastY == -1) {
                        mLastY = e.getRawY();
                    }
                    // Example: the finger moves from rawY 400 to 460, so dy = 60 / 2 = 30 and the
                    // row grows by 30px.
                    int dy = (int) ((e.getRawY() - mLastY) / DRAG_RATE);
                    mLastY = e.getRawY();
                    int height = mRefreshHeader.getLayoutParams().height;
                    // This acts only at the top of the list; a row already pulled open can shrink
                    // again on a negative dy and is clamped at 0.
                    if (!canScrollVertically(-1) && (dy > 0 || height > 0)) {
                        height = Math.max(0, height + dy);
                        setHeight(mRefreshHeader, height);
                        mRefreshHeader.setText(height >= mRefreshHeight ? R.string.common_refresh_release : R.string.common_refresh_pull);
                        // 刷新头拉出时不滚动列表
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Reset so the next gesture measures from its own first position.
                    mLastY = -1;
                    // On release, the row either locks at the full 60dp height and calls
                    // onRefresh, or snaps closed.
                    if (mRefreshHeader.getLayoutParams().height >= mRefreshHeight) {
                        mRefreshing = true;
                        setHeight(mRefreshHeader, mRefreshHeight);
                        mRefreshHeader.setText(R.string.common_refreshing);
                        mListener.onRefresh();
                    } else {
                        setHeight(mRefreshHeader, 0);
                    }
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    /**
     * 停止滚动时最后一条数据可见则加载更多
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A LinearLayoutManager, which GridLayoutManager extends, is needed to find the last
        // visible position; any other layout manager never triggers load-more.
        if (state != SCROLL_STATE_IDLE || mListener == null || !mLoadingMoreEnabled
                || mLoadingMore || mRefreshing || mWrapAdapter == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // With 1 header view, 10 data rows and no footer views the count is 13 (refresh at 0,
        // header at 1, data at 2 to 11, load-more at 12), so reaching position 11, the last data
        // row, triggers a load.
        if (last >= mWrapAdapter.getItemCount() - 2) {
            mLoadingMore = true;
            if (!mLoadMoreGone) {
                setHeight(mLoadFooter, mRefreshHeight);
            }
            mListener.onLoadMore();
        }
    }

    /**
     * Writes the height into the existing params and sets them again so that a new layout pass is
     * requested.
     */
    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Maps positions across the combined list. Position 0 is the refresh row, the header views
     * come next, then the data shifted by offset(), then the footer views, and finally the
     * load-more row. Headers and footers are read live from the outer lists.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter mInner;

        WrapAdapter(Adapter inner) {
            mInner = inner;
        }

        private int offset() {
            return 1 + mHeaderViews.size();
        }

        boolean isData(int position) {
            int index = position - offset();
            return index >= 0 && index < mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The trailing 1 is the load-more row, which is counted even when load-more is
            // disabled or the row has zero height.
            return offset() + mInner.getItemCount() + mFootViews.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            int index = position - offset();
            if (index < 0) {
                // Header 0 sits at position 1, so position - 1 gives the header index.
                return TYPE_HEADER + position - 1;
            }
            if (index < mInner.getItemCount()) {
                return mInner.getItemViewType(index);
            }
            index -= mInner.getItemCount();
            // Any position past the footer views is the load-more row.
            return index < mFootViews.size() ? TYPE_FOOTER + index : TYPE_LOAD_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH_HEADER) {
                view = mRefreshHeader;
            } else if (viewType == TYPE_LOAD_FOOTER) {
                view = mLoadFooter;
            } else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
                view = mHeaderViews.get(viewType - TYPE_HEADER);
            } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFootViews.size()) {
                view = mFootViews.get(viewType - TYPE_FOOTER);
            } else {
                // Types outside the reserved ranges go to the inner adapter.
                return mInner.onCreateViewHolder(parent, viewType);
            }
            ViewHolder holder = new ViewHolder(view) {
            };
            // 头尾View只有一个实例，不进回收池
            holder.setIsRecyclable(false);
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isData(position)) {
                // Only data rows are bound, with the offset removed; the wrapper's own rows are
                // already complete views.
                mInner.onBindViewHolder(holder, position - offset());
            }
        }
    }
}
