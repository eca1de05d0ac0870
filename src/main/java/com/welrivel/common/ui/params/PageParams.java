/*
 * Page number and page size for a paged request. Each field is annotated through ParamNames with
 * the name page or pageSize.
 */
package com.welrivel.common.ui.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * @description : 分页参数，页码从1开始
 */
public class PageParams extends BaseBean {

    @ParamNames("page")
    private int page;
    @ParamNames("pageSize")
    private int pageSize;

    public PageParams(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
