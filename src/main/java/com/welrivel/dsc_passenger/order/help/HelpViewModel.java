/*
 * Drives the help screen's buttons. Each emergency button confirms in a warning dialog before
 * dialling, and the guard button opens the client service screen with the current order. The
 * urgent-contact button fetches the saved contacts and, depending on how many come back, dials one
 * directly, offers a list, or offers to add one. All dialling goes through callPhone. init must
 * run before any click, since it creates the shared dialog the other handlers use.
 */
package com.welrivel.dsc_passenger.order.help;

import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.dialog.CustomDialog;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityHelpBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean;
import com.welrivel.dsc_passenger.order.help.clientservice.ClientServiceActivity;
import com.flyco.dialog.widget.NormalListDialog;

import java.util.List;

public class HelpViewModel extends BaseViewModel<ActivityHelpBinding, HelpView> {

    /**
     * Built on the first reply with two or more contacts, together with mContactAdapter, and
     * reused afterwards.
     */
    private NormalListDialog mContactListDialog;
    private ContactAdapter mContactAdapter;
    private CustomDialog mDialog;

    public HelpViewModel(ActivityHelpBinding binding, HelpView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // The one CustomDialog reused by both emergency prompts and by the add-contact prompt.
        mDialog = new CustomDialog(getmView().getmActivity());
    }

    /**
     * 报警
     */
    public void call110Click() {
        // Only onOK dials; onCancel is left empty.
        mDialog.showWarningDialog(R.mipmap.ic_order_tip,
                ResUtils.getString(getmView().getmActivity(), R.string.help_call_110_title),
                ResUtils.getString(getmView().getmActivity(), R.string.help_call_tip)
                , true, new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View v) {
                        //110报警电话
                        callPhone("110");
                    }

                    @Override
                    public void onCancel(View v) {

                    }
                });
    }

    /**
     * 急救
     */
    public void call120Click() {
        mDialog.showWarningDialog(R.mipmap.ic_order_tip,
                ResUtils.getString(getmView().getmActivity(), R.string.help_call_120_title),
                ResUtils.getString(getmView().getmActivity(), R.string.help_call_tip)
                , true, new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View v) {
                        //120急救电话
                        callPhone("120");
                    }

                    @Override
                    public void onCancel(View v) {

                    }
                });
    }

    /**
     * 安心守护
     */
    public void safeServiceClick() {
        // Passes the order as received, so it is null if this screen was opened without one.
        ClientServiceActivity.start(getmView().getmActivity(), getmView().getOrderBean());
    }

    /**
     * 紧急联系人
     */
    public void urgentContactClick() {
        RetrofitRequest.getInstance().getUrgentContact(this, new RetrofitRequest.ResultListener<List<UrgentContactBean>>() {
            @Override
            public void onSuccess(Result<List<UrgentContactBean>> result) {
                List<UrgentContactBean> data = result.getData();
                // Null and empty replies both fall to the else branch, which prompts the user to
                // add a contact.
                if (data != null && data.size() > 0) {
                    if (data.size() > 1) {
                        // The dialog and adapter are created once, and later replies only replace
                        // the data. A reply of three contacts followed by one of two shows the
                        // same dialog with two rows.
                        if (mContactListDialog == null) {
                            mContactAdapter = new ContactAdapter(getmView().getmActivity());
                            mContactListDialog = new NormalListDialog(getmView().getmActivity(), mContactAdapter);
                            mContactListDialog.isTitleShow(false).setOnOperItemClickL((parent, view, position, id) -> {
                                // the adapter holds the latest reply's list
                                callPhone(mContactAdapter.getItem(position).getPhone());
                                mContactListDialog.dismiss();
                            });
                        }
                        mContactAdapter.setData(data);
                        mContactListDialog.show();

                    } else {
                        // Exactly one contact: dial it without showing a list.
                        callPhone(data.get(0).getPhone());
                    }
                } else {
                    mDialog.ShowConfirmDialog(R.string.help_set_urgent_contact, 0, 0, true, new CustomDialog.OnClickListener() {
                        @Override
                        public void onOK(View v) {
                            // Opens the add-contact screen; nothing here fetches the contacts
                            // again afterwards.
                            AddUrgentContactActivity.start(getmView().getmActivity());
                        }

                        @Override
                        public void onCancel(View v) {

                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                // The error text is shown as a tip and no dialog opens.
                getmView().showTip(msg);
            }
        });
    }

    /**
     * 拨打电话
     */
    public void callPhone(String phone) {
        // Every dial path in this class ends here.
        PhoneUtils.dial(phone);
    }


}
