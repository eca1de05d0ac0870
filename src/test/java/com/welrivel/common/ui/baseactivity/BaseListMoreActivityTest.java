/*
 * Checks the page counter of BaseListMoreActivity and the request parameters built from it. An
 * anonymous subclass is constructed but never started. Its load-more and refresh methods are
 * called directly, and the page is read back through PageParams the same way a request would send
 * it.
 */
package com.welrivel.common.ui.baseactivity;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.params.PageParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Paging as the history and chat screens use it: they call super first and then request
 * new PageParams(getPage(), getPageSize()).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListMoreActivityTest {

    @Test
    public void refreshGoesBackToPageOneAndLoadMoreAdvances() throws Exception {
        // The hooks return null or 0 because the activity is only constructed, never started.
        BaseListMoreActivity<?, ?, ?> list = new BaseListMoreActivity() {
            @Override
            protected BaseViewModel setViewModel() {
                return null;
            }

            @Override
            public void onActivityStart(Bundle savedInstanceState) {
            }

            @Override
            public int setHeaderResId() {
                return 0;
            }

            @Override
            public int setFooterResId() {
                return 0;
            }

            @Override
            public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
                return null;
            }

            @Override
            public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
                return null;
            }
        };
        // A fresh list starts on page 1.
        assertEquals(1, list.getPage());
        // Two load-mores move the page from 1 to 3.
        list.onRecyclerLoadMore();
        list.onRecyclerLoadMore();
        assertEquals(params(3, list.getPageSize()), params(new PageParams(list.getPage(), list.getPageSize())));

        // Refresh resets the page to 1 and leaves the page size as it was.
        list.onRecyclerRefresh();
        assertEquals(params(1, list.getPageSize()), params(new PageParams(list.getPage(), list.getPageSize())));
    }

    /**
     * Builds the expected map under the same keys the annotated PageParams fields carry.
     */
    private static Map<String, Object> params(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * The request parameters, read the way the request builder reads them.
     */
    private static Map<String, Object> params(PageParams pageParams) throws IllegalAccessException {
        // Only fields with a ParamNames annotation are read, keyed by the annotation value. An
        // extra or missing annotated field therefore makes the comparison with params(int, int)
        // fail.
        Map<String, Object> map = new HashMap<>();
        for (Field field : PageParams.class.getDeclaredFields()) {
            ParamNames name = field.getAnnotation(ParamNames.class);
            if (name != null) {
                // setAccessible is needed so that private fields can be read too.
                field.setAccessible(true);
                map.put(name.value(), field.get(pageParams));
            }
        }
        return map;
    }
}
