/*
 * Drives the complaint form. init binds the view model to the layout. submitClick checks the typed
 * text, then builds complaint parameters from the order, the logged-in member and the order's
 * driver, and sends them through RetrofitRequest.
 */
package com.welrivel.dsc_passenger.order.complaint;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivityOrderComplaintBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.params.ComplaintParams;

public class OrderComplaintViewModel extends BaseViewModel<ActivityOrderComplaintBinding, OrderComplaintView> {

    OrderComplaintViewModel(ActivityOrderComplaintBinding binding, OrderComplaintView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
    }

    /**
     * 提交投诉；内容为空时只提示。成功后关闭页面
     */
    public void submitClick() {
        // The keyboard is hidden first, so it is gone even when the empty-text check stops the
        // submit.
        KeyboardUtils.hideSoftInput(getmBinding().edtContent);

        // Trimming makes text of only spaces count as empty.
        String content = getmBinding().edtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            getmView().showTip(ResUtils.getString(R.string.complaint_warn));
            return;
        }
        // 只防重复提交，提示不计入
        if (isClicked()) return;
        // Precondition: the screen was started with an order, because the result of getOrderBean
        // is used without a null check.
        OrderBean order = getmView().getOrderBean();
        // 未存登录用户时会员id为0，由服务端按token识别
        PersonBean person = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        ComplaintParams params = new ComplaintParams(order.getId(), order.getOrderNo(),
                person == null ? 0 : person.getId(), order.getDriverId(), content);
        // Only the success callback is overridden here; on success the tip is shown first and then
        // the activity finishes.
        RetrofitRequest.getInstance().complaint(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.complaint_success));
                getmView().getmActivity().finish();
            }
        });
    }
}
