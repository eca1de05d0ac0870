package com.welrivel.common.ui.baseview;

import java.util.List;

/**
 * @description : 列表Fragment视图，BaseListFragment实现
 */
public interface BaseListFragView extends BaseFragView {

    /**
     * 替换列表数据；null清空列表并显示错误页
     */
    void setRecyclerData(List data);
}
