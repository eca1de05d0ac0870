/*
 * Fills the profile screen from the locally stored person that matches the saved user name, and
 * handles the certification taps. init binds itself to the layout, renders once, and registers
 * under the activity for the UPDATE_PERSON message, so a save on the edit screen re-renders this
 * one. The activity removes that registration on destroy. The certification flag worked out while
 * rendering decides whether a certification tap shows a tip or opens CertificateActivity.
 */
package com.welrivel.dsc_passenger.menu.person;

import android.text.TextUtils;

import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivityPersonBinding;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.person.identification.CertificateActivity;
import com.kelin.mvvmlight.messenger.Messenger;

public class PersonActivityViewMode extends BaseViewModel<ActivityPersonBinding, PersonActivityView> {

    private PersonBean mPersonBean;
    /**
     * Set only when a stored person is found: true when its ID card is non-empty. If no person is
     * found it keeps its previous value.
     */
    private boolean isCertificate = false;

    public PersonActivityViewMode(ActivityPersonBinding mBinding, PersonActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        initView();

        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.UPDATE_PERSON, () -> {
            initView();
        });
    }

    public void initView() {
        // When no person is stored these stay null, so the default head resource is shown as the
        // fallback image.
        String headimg = null;
        String name = null;
        String userName = PreferenceImpl.getClientPreference().getUserName();
        mPersonBean = DBHelper.getInstance().getLoginPerson(userName);
        if (mPersonBean != null) {
            headimg = mPersonBean.getHeadPortrait();
            name = mPersonBean.getNickName();
            isCertificate = !TextUtils.isEmpty(mPersonBean.getIdCard());
        }

        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), headimg, R.mipmap.ic_person_defaulthead, getmBinding().imgHead);
        getmBinding().tvName.setText(StringUtils.getNickName(name));
        getmBinding().tvCertificate.setRightString(ResUtils.getString(isCertificate ? R.string.tip_identification_yes : R.string.tip_identification_no));
        getmBinding().tvCertificate.setRightTextColor(ResUtils.getColor(isCertificate ? R.color.color_main_page : R.color.color_text_second));
    }

    public void certificateClick() {
        // A certified user gets a tip instead of entering certification again.
        if (isCertificate) {
            getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));
            return;
        }

        CertificateActivity.start(getmView().getmActivity());
    }

    public void drivercertificateClick() {
        getmView().showTip(ResUtils.getString(R.string.tip_no_open));
    }
}
