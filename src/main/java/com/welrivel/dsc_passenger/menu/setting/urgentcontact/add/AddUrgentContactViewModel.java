/*
 * Validates and submits a new urgent contact: saveClick reads the name and phone fields and stops
 * with a tip at the first bad field. Otherwise it posts both to the server and closes the screen
 * when the request succeeds.
 */
package com.welrivel.dsc_passenger.menu.setting.urgentcontact.add;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityUrgentContactAddBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;

public class AddUrgentContactViewModel extends BaseViewModel<ActivityUrgentContactAddBinding, AddUrgentContactView> {

    AddUrgentContactViewModel(ActivityUrgentContactAddBinding binding, AddUrgentContactView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
    }

    /**
     * 姓名不能为空，手机号须合法；成功后关闭页面
     */
    public void saveClick() {
        // The keyboard is hidden first, whatever the outcome of the checks.
        KeyboardUtils.hideSoftInput(getmBinding().edtName);

        String name = getmBinding().edtName.getText().toString().trim();
        String phone = getmBinding().edtPhone.getText().toString().trim();
        // A name of only spaces is empty after trimming, so it is rejected here.
        if (TextUtils.isEmpty(name)) {
            getmView().showTip(ResUtils.getString(R.string.urgent_name_warn));
            return;
        }
        // The phone check runs only once the name passes, so at most one tip shows per click.
        if (!StringUtils.isMobileNumber(phone)) {
            getmView().showTip(ResUtils.getString(R.string.urgent_phone_warn));
            return;
        }
        // 只防重复提交，提示不计入
        if (isClicked()) return;
        // Only onSuccess is overridden here, so only a successful save closes the screen.
        RetrofitRequest.getInstance().saveUrgentContact(this, name, phone, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.urgent_add_success));
                getmView().getmActivity().finish();
            }
        });
    }
}
