/*
 * Backs the settings menu. init binds the view, wires the traffic switch and shows the app
 * version. It also registers two Messenger handlers that log the user out locally and close the
 * screen. Most click methods just open another screen. The version check and logout call the
 * server first and act only in their onSuccess callbacks. The private loginOut is shared by the
 * logout button and both password handlers.
 */
package com.welrivel.dsc_passenger.menu.setting;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.web.WebviewActivity;
import com.welrivel.common.ui.widget.dialog.CustomDialog;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivitySettingBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.setting.accountsafe.AccountSafeActivity;
import com.welrivel.dsc_passenger.menu.setting.commonaddress.CommonAddressActivity;
import com.welrivel.dsc_passenger.menu.setting.provision.LawProvisionActivity;
import com.welrivel.dsc_passenger.menu.setting.routesafe.RouteSafeActivity;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.UrgentContactActivity;
import com.welrivel.dsc_passenger.menu.update.UpdateAppManager;
import com.welrivel.dsc_passenger.menu.update.UpdateBean;
import com.welrivel.dsc_passenger.push.jpush.TagAliasOperatorHelper;
import com.igexin.sdk.PushManager;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivityViewMode extends BaseViewModel<ActivitySettingBinding, SettingActivityView> {

    public SettingActivityViewMode(ActivitySettingBinding mBinding, SettingActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // The switch only shows a tip built from a fixed label and an on or off word; this
        // listener stores nothing.
        getmBinding().tvRealtimeRoad.setSwitchCheckedChangeListener((buttonView, isChecked) -> getmView().showTip("实时路况" + (isChecked ? "开启" : "关闭")));
        getmBinding().tvVersionUpdate.setRightString(AppUtils.getAppVersionName());

        // MODIFY_PSW and RESET_PSW run the same steps: local logout with no server call, then
        // close. Both registrations are keyed to the object getmView().getmActivity() returns.
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.MODIFY_PSW, () -> {
            loginOut();
            getmView().getmActivity().finish();

        });

        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.RESET_PSW, () -> {

            loginOut();
            getmView().getmActivity().finish();

        });
    }

    public void accountsafeClick(){
        AccountSafeActivity.start(getmView().getmActivity());
    }

    public void usualadressClick(){
        CommonAddressActivity.start(getmView().getmActivity());
    }

    public void urgentcontactClick(){
        UrgentContactActivity.start(getmView().getmActivity());
    }

    public void routesafeClick(){
        RouteSafeActivity.start(getmView().getmActivity());
    }

    public void versionupdateClick(){
        // Returns before any request when isClicked() reports true.
        if(isClicked()) return;

        RetrofitRequest.getInstance().getNewestVersion(this, new RetrofitRequest.ResultListener<UpdateBean>() {
            @Override
            public void onSuccess(Result<UpdateBean> result) {
                UpdateBean updateBean = result.getData();
                // An update is offered only when the server's version number is higher than the
                // installed version code and a file path is present. For example, server 12
                // against installed 11 goes ahead, while 11 against 11 does nothing.
                if (updateBean!=null && updateBean.getVersion() > AppUtils.getAppVersionCode() && !TextUtils.isEmpty(updateBean.getFilePath())){
                    // The file name is the app name, then versionNo, then ".apk", so "App" with
                    // "2.1" gives "App2.1.apk". The force flag is true only when coerce equals
                    // "1"; a null or any other value gives false.
                    UpdateAppManager.getInstance().updateForce(getmView().getmActivity(),updateBean.getFilePath(),AppUtils.getAppName() + updateBean.getVersionNo() + ".apk", TextUtils.equals(updateBean.getCoerce(),"1"),null);

                }
            }
        });


    }

    public void lawprovisionClick(){
        LawProvisionActivity.start(getmView().getmActivity(),134);
    }

    public void aboutusClick(){
        WebviewActivity.start(getmView().getmActivity(),"http://passenger.example/operate/h5/aboutus");
    }

    public void loginoutClick(){
        // When the login flag is already false, only a tip is shown and no dialog or request
        // happens.
        if (!PreferenceImpl.getClientPreference().getIsLogin()){
            getmView().showTip(ResUtils.getString(R.string.tip_logout_no_need));
            return;
        }

        new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(R.string.tip_dialog_logout_title, 0, 0, true, new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View v) {

                // Local state is cleared only after the server confirms the logout. Confirming the
                // dialog alone changes nothing locally.
                RetrofitRequest.getInstance().loginOut(SettingActivityViewMode.this, new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> result) {
                        loginOut();
                        getmView().showTip(ResUtils.getString(R.string.tip_logout_success));

                        // The 2-second delay keeps the success tip visible before the screen
                        // closes on the main thread.
                        addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> getmView().getmActivity().finish()));
                    }
                });
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * Removes the push alias for this login id, then clears the login flag. With no stored person
     * for the current user name there is no login id, and only the flag is cleared.
     */
    private void loginOut(){
        PersonBean mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());

        if (mPersonBean != null) {
            TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean(TagAliasOperatorHelper.ACTION_DELETE, null,
                    String.valueOf(mPersonBean.getLoginId()), true);
            // The same sequence value is passed to both push unbind calls. For example, with
            // sequence 5 both calls use 5, and the next logout uses 6.
            TagAliasOperatorHelper.getInstance().handleAction(getmView().getmActivity(), TagAliasOperatorHelper.sequence, bean);

            boolean unBindAlias = PushManager.getInstance().unBindAlias(getmView().getmActivity(), bean.getAlias(), true,
                    String.valueOf(TagAliasOperatorHelper.sequence));
            LogUtils.i("gtpush unBindAlias: " + unBindAlias);

            // Incremented after both calls so that the next alias operation carries a new sequence
            // number.
            TagAliasOperatorHelper.sequence++;
        }

        // This is the flag that loginoutClick checks, so a second logout tap afterwards only shows
        // the no-need tip.
        PreferenceImpl.getClientPreference().setIsLogin(false);

    }
}
