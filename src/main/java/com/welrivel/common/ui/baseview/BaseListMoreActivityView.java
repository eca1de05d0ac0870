/*
 * Paged list contract. It adds appending a page, reading and setting the 1-based page number, the
 * page size, and direct access to the list widget.
 */
package com.welrivel.common.ui.baseview;

import com.welrivel.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * @description : 分页列表页视图，BaseListMoreActivity实现；页码从1开始
 */
public interface BaseListMoreActivityView extends BaseActivityView {

    /**
     * 替换列表数据；null显示错误页
     */
    void setRecyclerData(List data);

    /**
     * 追加一页数据
     */
    void addRecyclerData(List data);

    /**
     * Page number the next request should load.
     */
    int getPage();

    void setPage(int page);

    int getPageSize();

    XRecyclerView getXRecyclerView();
}
