/*
 * Drives the account-safety page. It shows the stored login name as the phone number, sends an SMS
 * code, and only then hands off to RegisterVerifyActivity to change the password or the phone. The
 * outcome comes back through Messenger: a MODIFY_PSW message closes the screen, and a MODIFY_PHONE
 * message refreshes the shown number and re-fetches the user so the local record matches.
 */
package com.welrivel.dsc_passenger.menu.setting.accountsafe;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivityAccountSafeBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.login.SmsCodeHelper;
import com.welrivel.dsc_passenger.login.register.verify.RegisterVerifyActivity;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;

public class AccountSafeActivityViewMode extends BaseViewModel<ActivityAccountSafeBinding, AccountSafeActivityView> {

    public AccountSafeActivityViewMode(ActivityAccountSafeBinding mBinding, AccountSafeActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        getmBinding().tvPhone.setRightString(PreferenceImpl.getClientPreference().getUserName());

        // 密码已修改，设置页退出登录，本页一同关闭
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.MODIFY_PSW, () -> getmView().getmActivity().finish());
        // 手机号即登录名已改，本地人员按登录名查找，重新取回保存
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.MODIFY_PHONE, () -> {
            // The login name is read again from preferences because the phone change replaces it;
            // the input field is cleared right after.
            getmBinding().tvPhone.setRightString(PreferenceImpl.getClientPreference().getUserName());
            getmBinding().edtNewPhone.setText("");
            RetrofitRequest.getInstance().getUser(this, new RetrofitRequest.ResultListener<PersonBean>() {
                @Override
                public void onSuccess(Result<PersonBean> result) {
                    // A successful response with no data leaves the local person record untouched.
                    if (result.getData() != null) {
                        DBHelper.getInstance().insertOrUpdatePersonal(result.getData());
                    }
                }
            });
        });
    }

    /**
     * 验证当前手机号后修改密码
     */
    public void modifypswClick() {
        // The password path verifies the number the user is logged in with, not anything typed on
        // the page.
        String phone = PreferenceImpl.getClientPreference().getUserName();
        // The verify page opens only from the send callback, with the code it yields; type 6
        // selects that page's mode.
        SmsCodeHelper.send(this, phone,
                code -> RegisterVerifyActivity.start(getmView().getmActivity(), 6, phone, code));
    }

    /**
     * 验证新手机号后更换
     */
    public void modifyphoneClick() {
        KeyboardUtils.hideSoftInput(getmBinding().edtNewPhone);
        String phone = getmBinding().edtNewPhone.getText().toString();
        // Input that fails StringUtils.isMobileNumber shows a tip and sends no SMS.
        if (!StringUtils.isMobileNumber(phone)) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_phone));
            return;
        }
        // Unlike the password path, the code goes to the newly typed number, and the verify page
        // gets TYPE_MODIFYPHONE together with that number.
        SmsCodeHelper.send(this, phone,
                code -> RegisterVerifyActivity.start(getmView().getmActivity(), Constant.PeopleOperateStatus.TYPE_MODIFYPHONE, phone, code));
    }
}
