package com.welrivel.common.ui.baseview;

import java.util.List;

/**
 * @description : 列表页视图，BaseListActivity实现
 */
public interface BaseListActivityView extends BaseActivityView {

    /**
     * 替换列表数据；null显示错误页
     */
    void setRecyclerData(List data);
}
