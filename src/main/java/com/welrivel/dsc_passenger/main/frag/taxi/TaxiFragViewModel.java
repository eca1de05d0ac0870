/*
 * Drives the taxi panel. init sets the reservation row from OrderParams, loads the first fee's car
 * image, and inflates two bottom pop-up layouts: a dispatch-fee wheel and a message grid. The
 * PopupWindows for these layouts are only created on the first click that shows them. Each choice
 * made here (reservation time, fee, message and meter toggle) is passed to the MainActivityView,
 * which also places the order. init must run before selectMessageClick or selectAddAmountClick,
 * since both read the pop-up bindings it inflates.
 */
package com.welrivel.dsc_passenger.main.frag.taxi;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.FragMainTaxiBinding;
import com.welrivel.dsc_passenger.databinding.PopAddAmountBinding;
import com.welrivel.dsc_passenger.databinding.PopTaxiMessageBinding;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.adapter.DemandAdapter;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.DemandBean;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.utils.PickerViewUtils;

import java.util.ArrayList;

/**
 * 出租车：预约时间、捎话、调度费、打表来接，下单。
 */
public class TaxiFragViewModel extends BaseViewModel<FragMainTaxiBinding, TaxiFragView> {

    private OptionsPickerView mOptionsTimePicker = null;

    /**
     * Created on the first selectAddAmountClick and reused; the cancel and sure listeners read it
     * when tapped, which can only happen once the window is showing.
     */
    private PopupWindow mAmountPopwindow;
    private PopAddAmountBinding mPopAmountBinding;
    /**
     * 滚轮当前选中的调度费(元)
     */
    private int mAddAmount = 0;

    /**
     * Created on the first selectMessageClick and reused, so the adapter's checked item is still
     * marked when the window is opened again.
     */
    private PopupWindow mMessagePopwindow;
    private PopTaxiMessageBinding mPopMessageBinding;
    private DemandAdapter mMessageAdapter;

    public TaxiFragViewModel(FragMainTaxiBinding binding, TaxiFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // 1 表示预约
        if (Constant.ReservationFlag.YES == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())) {
            getmBinding().layoutReservation.setVisibility(View.VISIBLE);
            long time = OrderParams.getInstance().getReservationTime();
            // A time of 0 or less leaves the label with its layout text.
            if (time > 0) getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
        } else {
            getmBinding().layoutReservation.setVisibility(View.GONE);
        }
        ArrayList<FeeBean> feeList = getmView().getFeeList();
        // Only the first fee's image URL is used; a null or empty list leaves the car image as the
        // layout sets it.
        if (feeList != null && feeList.size() > 0) {
            ShowImageUtils.showImageView(getmView().getmActivity(), feeList.get(0).getImageUrl(),
                    R.mipmap.ic_index_car_taxi, getmBinding().itemCar);
        }
        initAmountPop();
        initMessagePop();
    }

    private void initAmountPop() {
        mPopAmountBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
                R.layout.pop_add_amount, null, false);
        // The loop gives five entries, 0元, 5元, 10元, 15元 and 20元, so wheel index i stands for i * 5
        // yuan.
        final ArrayList<String> amounts = new ArrayList<>();
        // 0到20元，每档5元
        for (int i = 0; i <= 20; i = i + 5) {
            amounts.add(i + "元");
        }
        mPopAmountBinding.wheelview.setCyclic(false);
        mPopAmountBinding.wheelview.setTextSize(16);
        mPopAmountBinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        mPopAmountBinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        mPopAmountBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
        mPopAmountBinding.wheelview.setAdapter(new ArrayWheelAdapter<>(amounts));
        // For example index 3 sets mAddAmount to 15; the field starts at 0, matching item 0
        // selected on the next line.
        mPopAmountBinding.wheelview.setOnItemSelectedListener(index -> mAddAmount = index * 5);
        mPopAmountBinding.wheelview.setCurrentItem(0);
        mPopAmountBinding.tvCancel.setOnClickListener(v -> mAmountPopwindow.dismiss());
        // Cancel does not reset mAddAmount, but the wheel keeps its position, so on reopening the
        // shown item is the one sure would submit.
        mPopAmountBinding.tvSure.setOnClickListener(v -> {
            getmBinding().textAddAmount.setText(mAddAmount > 0
                    ? String.format(ResUtils.getString(R.string.main_add_amount_format), mAddAmount)
                    : ResUtils.getString(R.string.main_add_amount));
            // The main screen gets the amount as a string, "0" when no fee was chosen, while the
            // label then shows the plain main_add_amount text.
            getmView().getMainView().setAddAmount(String.valueOf(mAddAmount));
            mAmountPopwindow.dismiss();
        });
    }

    /**
     * Fills a two-column grid with the four fixed demand strings; tapping an item only marks it
     * checked, and nothing is passed on until sure.
     */
    private void initMessagePop() {
        mPopMessageBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
                R.layout.pop_taxi_message, null, false);
        ArrayList<DemandBean> messages = new ArrayList<>();
        messages.add(new DemandBean(ResUtils.getString(R.string.tip_demand1)));
        messages.add(new DemandBean(ResUtils.getString(R.string.tip_demand2)));
        messages.add(new DemandBean(ResUtils.getString(R.string.tip_demand3)));
        messages.add(new DemandBean(ResUtils.getString(R.string.tip_demand4)));
        mPopMessageBinding.xrv.setPullRefreshEnabled(false);
        mPopMessageBinding.xrv.setNestedScrollingEnabled(false);
        mPopMessageBinding.xrv.setLoadMoreGone();
        mPopMessageBinding.xrv.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2));
        mMessageAdapter = new DemandAdapter();
        mMessageAdapter.setData(messages);
        mPopMessageBinding.xrv.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener((position, bean) -> mMessageAdapter.setCheckedPosition(position));
        mPopMessageBinding.tvTitle.setText(ResUtils.getString(R.string.tip_demand_title));
        mPopMessageBinding.tvTip.setText(ResUtils.getString(R.string.tip_demand_subtitle));
        mPopMessageBinding.tvCancel.setOnClickListener(v -> mMessagePopwindow.dismiss());
        mPopMessageBinding.tvSure.setOnClickListener(v -> {
            // 未选时getCheckedStr返回标题，不作为捎话
            String message = mMessageAdapter.getCheckedStr();
            // The label shows whatever getCheckedStr returns, the title included, while the main
            // screen gets null in that case.
            getmBinding().textAddMessage.setText(message);
            getmView().getMainView().setAddMessage(
                    message.equals(ResUtils.getString(R.string.tip_demand_title)) ? null : message);
            mMessagePopwindow.dismiss();
        });
    }

    /**
     * Both pop-ups use this: a window filling the screen with a fully transparent ColorDrawable
     * background, not outside-touchable and focusable, so it takes input focus such as the back
     * key.
     */
    private PopupWindow createPopwindow(View content) {
        PopupWindow popupWindow = new PopupWindow(getmView().getmActivity());
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(content);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    // 选择预约时间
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
                        mOptionsTimePicker.returnData();
                        mOptionsTimePicker.dismiss();
                    }

                    @Override
                    public void onCancelClick(View v) {
                        mOptionsTimePicker.dismiss();
                    }
                });
    }

    // 打表来接
    public void selectByMeterClick() {
        // Flips the button's checked state itself, then sends the new state, so an unchecked
        // button becomes checked and setTaxiByMeter(true) is called.
        getmBinding().btnTaxiByMeter.setChecked(!getmBinding().btnTaxiByMeter.isChecked());
        getmView().getMainView().setTaxiByMeter(getmBinding().btnTaxiByMeter.isChecked());
    }

    // 捎话
    public void selectMessageClick() {
        if (mMessagePopwindow == null) mMessagePopwindow = createPopwindow(mPopMessageBinding.getRoot());
        mMessagePopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    // 调度费
    public void selectAddAmountClick() {
        if (mAmountPopwindow == null) mAmountPopwindow = createPopwindow(mPopAmountBinding.getRoot());
        // Shown anchored at the bottom of the panel's root; since the window fills the screen, the
        // pop-up layout decides where its content sits.
        mAmountPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void createOrderClick() {
        // The order itself is built and sent by the main screen.
        getmView().getMainView().createOrder();
    }
}
