/*
 * Handles taps on the auto-share page: picking a sharing time window from an action sheet, and
 * opening the emergency-contact list.
 */
package com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityRouteShareAutoBinding;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.UrgentContactActivity;

/**
 * 行程自动分享：选择分享时间段，管理紧急联系人
 */
public class RouteShareAutoActivityViewMode extends BaseViewModel<ActivityRouteShareAutoBinding, RouteShareAutoActivityView> {

    public RouteShareAutoActivityViewMode(ActivityRouteShareAutoBinding binding, RouteShareAutoActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
    }

    public void settimeClick() {
        String[] items = {ResUtils.getString(R.string.misc_share_time_all),
                ResUtils.getString(R.string.misc_share_time_night)};
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), items, null);
        dialog.title(ResUtils.getString(R.string.misc_share_time)).show();
        // The picked label is only shown in the row. position indexes items, so picking the second
        // entry shows items[1].
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            getmBinding().tvSetTime.setRightString(items[position]);
            dialog.dismiss();
        });
    }

    public void urgentcontactmanageClick() {
        UrgentContactActivity.start(getmView().getmActivity());
    }
}
