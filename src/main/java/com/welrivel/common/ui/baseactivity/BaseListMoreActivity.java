/*
 * Base for a paged list page laid out as toolbar, header, list and footer, where the subclass
 * supplies the header and footer layouts and they are inflated into the page's own containers. It
 * keeps the current page number: a pull resets it to 1, a load-more adds 1, and the subclass reads
 * it back through getPage and getPageSize to build its request. The result comes back through
 * setRecyclerData for a fresh first page or through addRecyclerData for a following page, and both
 * end the refresh or loading indicator before they touch the adapter.
 */
package com.welrivel.common.ui.baseactivity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.welrivel.common.R;
import com.welrivel.common.databinding.ActivityBaseListMoreBinding;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseview.BaseListMoreActivityView;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * @description : 分页列表页基类，整页为activity_base_list_more：标题栏、头部(HB)、列表、底部(FB)。
 * 头尾不需要时用layout_defalut。页码从1开始，刷新回到第1页，加载更多页码加1
 */
public abstract class BaseListMoreActivity<HB extends ViewDataBinding, FB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<ActivityBaseListMoreBinding, VM> implements BaseListMoreActivityView {

    /**
     * Fixed size returned by getPageSize, so every request asks for 10 items per page.
     */
    private static final int PAGE_SIZE = 10;

    protected ActivityBaseListMoreBinding mBaseBinding;
    protected HB mHeaderBinding;
    protected FB mFooterBinding;
    protected BaseRecyclerViewAdapter mAdapter;
    /**
     * 1-based page number. It starts at 1, so the first request asks for page 1.
     */
    private int mPage = 1;

    public abstract int setHeaderResId();

    public abstract int setFooterResId();

    public abstract RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    public abstract BaseRecyclerViewAdapter setRecyclerViewAdapter();

    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    /**
     * 下拉刷新回到第1页，子类随后请求
     */
    public void onRecyclerRefresh() {
        // Subclass overrides call this first and then request, so the request uses page 1.
        mPage = 1;
    }

    /**
     * 加载更多到下一页，子类随后请求
     */
    public void onRecyclerLoadMore() {
        // For example, with page 3 shown, a load-more moves to 4 before the subclass asks for it.
        // setPage lets the caller put the number back.
        mPage++;
    }

    /**
     * 点击错误页：页码不变，显示加载中，子类随后重新请求
     */
    @Override
    public void errorRefresh(View view) {
        // State 0 is loading. The page number is left unchanged, so the retry asks for the same
        // page.
        showContent(0);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_base_list_more;
    }

    @Override
    void setBaseContentView() {
        mBaseBinding = DataBindingUtil.setContentView(this, setContentResId());
        mContentBinding = mBaseBinding;
        LayoutInflater inflater = getLayoutInflater();
        // The header is attached to baseHeader with attachToParent true, so its root is added to
        // that container. The returned binding is typed by the subclass's HB.
        mHeaderBinding = DataBindingUtil.inflate(inflater, setHeaderResId(), mBaseBinding.baseHeader, true);
        mFooterBinding = DataBindingUtil.inflate(inflater, setFooterResId(), mBaseBinding.baseFooter, true);
        XRecyclerView xrv = mBaseBinding.includeContent.xrv;
        initBase(mBaseBinding.includeToolbar, mBaseBinding.includeContent.includeLoad, xrv);
        xrv.setLayoutManager(setRecyclerViewLayoutManager());
        mAdapter = setRecyclerViewAdapter();
        xrv.setAdapter(mAdapter);
        xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        // An anonymous listener is used so both callbacks can be routed: a pull goes to
        // onRecyclerRefresh and a load-more goes to onRecyclerLoadMore.
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRecyclerRefresh();
            }

            @Override
            public void onLoadMore() {
                onRecyclerLoadMore();
            }
        });
    }

    /**
     * 结束刷新和加载；null显示错误页，空列表显示空数据
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setRecyclerData(List data) {
        getXRecyclerView().refreshComplete();
        mAdapter.setData(data);
        // null shows the error state (2), an empty list shows the empty state (3), and any other
        // list shows the content (1).
        showContent(data == null ? 2 : data.isEmpty() ? 3 : 1);
    }

    /**
     * 结束加载并追加一页
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addRecyclerData(List data) {
        // refreshComplete is called for a load-more result too, so the indicator ends whichever
        // action started the request.
        getXRecyclerView().refreshComplete();
        // A null page adds nothing and leaves the rows already shown in place.
        if (data != null) {
            mAdapter.addAll(data);
        }
        // The content state is shown even when the page is empty or null, because the earlier
        // pages are still in the list.
        showContent(1);
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void setPage(int page) {
        mPage = page;
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return mBaseBinding.includeContent.xrv;
    }
}
