/*
 * Binds the start/end layout to itself and to the shared OrderParams instance, then forwards each
 * user action to the MainActivityView that the StartEndView supplies. Choosing "later" shows the
 * reservation-time row. Choosing any other option hides that row and clears the shown time. In
 * both cases the main screen is told the new flag only after the label is updated.
 */
package com.welrivel.dsc_passenger.main.frag.startend;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.FragMainStartendBinding;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.utils.PickerViewUtils;

/**
 * Shows the start and end from OrderParams and hands the choices to the main screen.
 */
public class StartEndViewModel extends BaseViewModel<FragMainStartendBinding, StartEndView> {

    /**
     * Null before the first time click; afterwards the picker returned by PickerViewUtils is kept
     * and handed back to it on the next click.
     */
    private OptionsPickerView mOptionsTimePicker = null;

    public StartEndViewModel(FragMainStartendBinding binding, StartEndView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().setOrderParams(OrderParams.getInstance());
        getmBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only radio_later counts as later; any other id, including -1 when the group is
            // cleared, is treated as now.
            boolean isLater = checkedId == R.id.radio_later;
            getmBinding().layoutReservationTime.setVisibility(isLater ? View.VISIBLE : View.GONE);
            // 回到"现在"时清掉已选时间
            if (!isLater) getmBinding().textReservationTime.setText(null);
            getmView().getMainView().setReservationFlag(isLater);
        });
    }

    public void locatingClick() {
        getmView().getMainView().locatingClick();
    }

    public void selectStartClick() {
        getmView().getMainView().chooseStart(null);
    }

    /**
     * Passes "机场" as the hint only when the order's service type is HKZX; any other type passes
     * null.
     */
    public void selectEndClick() {
        // 接送机：终点按机场选
        getmView().getMainView().chooseEnd(OrderParams.getInstance().getServiceType() == Constant.ServiceType.HKZX ? "机场" : null);
    }

    public void selectTimeClick() {
        mOptionsTimePicker = PickerViewUtils.showReservationTimePicker(getmView().getmActivity(), "", "",
                0, false, mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
                    @Override
                    public void onTimeSelected(long time) {
                        getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
                        getmView().getMainView().setReservationTime(time);
                    }

                    @Override
                    public void onSureClick(View v) {
                        // returnData runs before dismiss so the current wheel selection is
                        // reported while the picker is still open; cancel only dismisses.
                        mOptionsTimePicker.returnData();
                        mOptionsTimePicker.dismiss();
                    }

                    @Override
                    public void onCancelClick(View v) {
                        mOptionsTimePicker.dismiss();
                    }
                });
    }
}
