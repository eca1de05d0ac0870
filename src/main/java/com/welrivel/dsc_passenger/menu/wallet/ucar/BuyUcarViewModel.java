/*
 * Binds the package list screen. init builds a UcarAdapter seeded with the view's preselected
 * package, wires row clicks to selection and loads the package list from the server. buyClick
 * sends the view's type and the selected package id, then closes the screen when the purchase
 * succeeds. The adapter is the only place the current selection is kept, so both steps read and
 * write through it.
 */
package com.welrivel.dsc_passenger.menu.wallet.ucar;

import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityBuyUcarBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.wallet.ucar.bean.UcarBean;

import java.util.List;

public class BuyUcarViewModel extends BaseViewModel<ActivityBuyUcarBinding, BuyUcarView> {

    /**
     * Owns both the rows and the current selection; buyClick reads the selection back from it.
     */
    private UcarAdapter mAdapter;

    BuyUcarViewModel(ActivityBuyUcarBinding binding, BuyUcarView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // The preselected package may be null, which leaves nothing highlighted until a row is
        // tapped.
        mAdapter = new UcarAdapter(getmView().getUcar());
        // Tapping a row only changes the selection; nothing is bought until buyClick runs.
        mAdapter.setOnItemClickListener((position, bean) -> mAdapter.setSelected(bean));
        getmBinding().rvUcar.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().rvUcar.setAdapter(mAdapter);

        // The adapter starts empty and is filled only when this request succeeds; a failed request
        // leaves the list empty.
        RetrofitRequest.getInstance().getUCarList(this, new RetrofitRequest.ResultListener<List<UcarBean>>() {
            @Override
            public void onSuccess(Result<List<UcarBean>> result) {
                // setData replaces the rows, but the selection is compared by id, so a preselected
                // package still highlights its row in the new list.
                mAdapter.setData(result.getData());
            }
        });
    }

    /**
     * 购买选中的套餐，成功后显示服务端的提示并关闭页面
     */
    public void buyClick() {
        // Null when nothing was preselected and no row has been tapped.
        UcarBean ucar = mAdapter.getSelected();
        if (ucar == null) {
            getmView().showTip(ResUtils.getString(R.string.ucar_select_warn));
            return;
        }
        // 只防重复提交，提示不计入
        if (isClicked()) return;
        // The first argument is the view's type, passed through unchanged; the second is the id of
        // the selected package.
        RetrofitRequest.getInstance().buyUCar(this, getmView().getType(), ucar.getId(), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // Shows the server's message text and then finishes the screen, so the user
                // returns to the previous page after buying.
                ToastUtils.showShort(result.getMessage());
                getmView().getmActivity().finish();
            }
        });
    }
}
