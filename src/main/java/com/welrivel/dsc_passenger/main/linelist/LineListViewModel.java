/*
 * Loads the lines for the view's start and end area codes and turns a tap on one of them into the
 * activity's result. init sends the request, passing itself to RetrofitRequest. Without waiting
 * for the reply, it then sets the adapter's click listener. The reply later replaces the list
 * rows.
 */
package com.welrivel.dsc_passenger.main.linelist;

import android.app.Activity;
import android.content.Intent;

import com.welrivel.common.databinding.ActivityBaseListBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.bean.CJLineBean;

import java.util.List;

public class LineListViewModel extends BaseViewModel<ActivityBaseListBinding, LineListView> {

    public LineListViewModel(ActivityBaseListBinding binding, LineListView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Both codes are read from the intent at call time, so either one may be null if the
        // activity had no extras.
        RetrofitRequest.getInstance().getSpecialLineCityAndItemsList(this,
                getmView().getStartAdCode(), getmView().getEndAdCode(), new RetrofitRequest.ResultListener<List<CJLineBean>>() {
                    @Override
                    public void onSuccess(Result<List<CJLineBean>> result) {
                        List<CJLineBean> list = result.getData();
                        // A null result leaves the current rows in place; an empty one clears them
                        // and shows the empty state.
                        if (list != null) {
                            getmView().setRecyclerData(list);
                        }

                    }
                });
        getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            // The tapped bean is sent under the CJLineBean class name as its key, and the caller
            // must use that key to read it back. The OK result is set before finish so that it
            // reaches the caller.
            Intent intent = new Intent();
            intent.putExtra(CJLineBean.class.getName(), bean);
            getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
            getmView().getmActivity().finish();
        });
    }
}
