/*
 * Drives the certificate form. init loads the stored person for the saved user name and closes the
 * screen if that person already has an ID card. certificateClick checks the two fields and sends
 * them to the server. On success it saves the ID card locally, broadcasts UPDATE_PERSON and closes
 * the screen. The person loaded in init is the one shared state, and it may be null.
 */
package com.welrivel.dsc_passenger.menu.person.identification;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivityCertificateBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CertificateActivityViewMode extends BaseViewModel<ActivityCertificateBinding,CertificateActivityView> {

    /**
     * Null when the database has no person for the current user name; both uses check for that.
     */
    private PersonBean mPersonBean;

    public CertificateActivityViewMode(ActivityCertificateBinding mBinding, CertificateActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        getmBinding().setViewmode(this);

        Drawable tipDrawable = ResUtils.getDrawable(R.mipmap.ic_person_tip);
        // setCompoundDrawables draws a drawable within its own bounds, so without this 30x30 pixel
        // box the tip icon would not appear.
        tipDrawable.setBounds(0,0,30,30);
        getmBinding().tvIdentiDemand.setCompoundDrawables(tipDrawable,null,null,null);

        // A stored, non-empty ID card means the user is already certified, so a tip is shown and
        // the screen closes. With no person or an empty ID card, the form stays open for input.
        if (mPersonBean != null && !TextUtils.isEmpty(mPersonBean.getIdCard())) {
            getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));

            // The 2-second delay leaves the tip visible, and the finish call is delivered on the
            // Android main thread.
            addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> getmView().getmActivity().finish()));
        }
    }

    /**
     * The checks run in order: name, then ID card, then format. The first one that fails shows its
     * tip and returns, so no request is sent. For example, a filled name with a 15-character ID
     * passes the first two checks but fails isIDCard18.
     */
    public void certificateClick(){
        KeyboardUtils.hideSoftInput(getmBinding().edtRealName);

        String realName = getmBinding().edtRealName.getText().toString();
        final String idcard = getmBinding().edtIdCard.getText().toString();

        if (StringUtils.isEmpty(realName)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_real_name));
            return;
        }

        if (StringUtils.isEmpty(idcard)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_id_card));
            return;
        }

        // Only an ID that RegexUtils accepts as an 18-character card goes on to the request.
        if (!RegexUtils.isIDCard18(idcard)){
            getmView().showTip(ResUtils.getString(R.string.tip_identification_warn));
            return;
        }

        RetrofitRequest.getInstance().certificate(this, realName, idcard, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.tip_identification_success));

                // Storing the ID card locally means that reopening this screen takes the
                // early-close path in init. With no stored person there is none to change.
                if (mPersonBean != null) {
                    mPersonBean.setIdCard(idcard);
                    DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                }
                // Sent after the database write, so any listener that reloads the person sees the
                // new ID card. It is sent even when no person was stored.
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.UPDATE_PERSON);

                // Closes after 1 second, shorter than the 2-second close in init.
                addSubscription(Observable.just(1).delay(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> getmView().getmActivity().finish()));
            }
        });
    }
}
