/*
 * Supplies the pre-order fee layout with the fee option, the service name from the shared
 * OrderParams and distance texts. The distance texts are built from the shared FeeParams distance.
 * init fills the service name and distance before binding the fee and itself. The string getters
 * build their text from resources on each call.
 */
package com.welrivel.dsc_passenger.order.feedetail.create;

import android.databinding.ObservableField;

import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityCreateOrderFeeDetailBinding;
import com.welrivel.dsc_passenger.main.params.FeeParams;
import com.welrivel.dsc_passenger.order.params.OrderParams;

import java.util.Locale;

/**
 * The layout reads the texts below once, when the view model is set, so they are ready before.
 * The estimate's distance is the one the fee request was made with.
 */
public class CreateOrderFeeDetailViewModel extends BaseViewModel<ActivityCreateOrderFeeDetailBinding, CreateOrderFeeDetailView> {

    // 业务名称，如“快车”
    public ObservableField<String> mServiceName = new ObservableField<>();
    /**
     * Distance text with one decimal, set in init. The distance getters below put it into their
     * formats, so they need init to have run, or they print null.
     */
    private String mDistance;

    public CreateOrderFeeDetailViewModel(ActivityCreateOrderFeeDetailBinding binding, CreateOrderFeeDetailView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        mServiceName.set(OrderParams.getInstance().getServiceName());
        // Uses the default locale, so 12.34 becomes "12.3", or "12,3" where the comma is the
        // decimal mark.
        mDistance = String.format(Locale.getDefault(), "%.1f", FeeParams.getInstance().getDistance());
        getmBinding().setFeeBean(getmView().getFeeBean());
        getmBinding().setViewModel(this);
    }

    // 拼单为一口价，不显示按里程计价的明细
    public boolean getIsNeedCalDisOrder(int pdFlag) {
        // True for every pdFlag except Constant.PdFlag.YES.
        return pdFlag != Constant.PdFlag.YES;
    }

    public String getStartStr() {
        return ResUtils.getString(R.string.frags_fee_start);
    }

    public String getDistanceFeeStr() {
        // mDistance fills the placeholder of the resource string through String.format.
        return String.format(ResUtils.getString(R.string.frags_fee_distance), mDistance);
    }

    public String getStartDistanceStr() {
        return String.format(ResUtils.getString(R.string.frags_fee_start_distance), mDistance);
    }

    public String getNormalDistanceStr() {
        return ResUtils.getString(R.string.frags_fee_normal_distance);
    }
}
