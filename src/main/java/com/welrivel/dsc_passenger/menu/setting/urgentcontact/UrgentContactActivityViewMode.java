/*
 * Fetches the emergency contacts into the list and deletes one after the user confirms in a
 * dialog. A successful delete reloads the whole list from the server instead of removing the row
 * locally.
 */
package com.welrivel.dsc_passenger.menu.setting.urgentcontact;

import android.view.View;

import com.welrivel.common.databinding.ActivityBaseListBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.dialog.CustomDialog;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean;

import java.util.List;

public class UrgentContactActivityViewMode extends BaseViewModel<ActivityBaseListBinding, UrgentContactActivityView> {

    public UrgentContactActivityViewMode(ActivityBaseListBinding mBinding, UrgentContactActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Tapping a row asks for confirmation first. Cancel does nothing, and OK deletes the
        // tapped row's contact.
        getmView().getAdapter().setOnItemClickListener((position, bean) ->
                new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(R.string.tip_delete_urgent_contact, 0, 0, true,
                        new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View v) {
                                delete(bean);
                            }

                            @Override
                            public void onCancel(View v) {
                            }
                        }));
        loadContacts();
    }

    void loadContacts() {
        RetrofitRequest.getInstance().getUrgentContact(this, new RetrofitRequest.ResultListener<List<UrgentContactBean>>() {
            @Override
            public void onSuccess(Result<List<UrgentContactBean>> result) {
                getmView().setRecyclerData(result.getData());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On failure the base handler runs first, then the view is given null data.
                getmView().setRecyclerData(null);
            }
        });
    }

    private void delete(UrgentContactBean bean) {
        // The server deletes by the contact's id.
        RetrofitRequest.getInstance().deleteUrgentContact(this, bean.getId(), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // Reloading keeps the list in step with the server. A failed delete triggers no
                // reload, so the list stays as it was.
                loadContacts();
            }
        });
    }
}
