/*
 * Drives the express-ride panel. init restores the saved order state from the OrderParams
 * singleton and the last client from the database, fills a horizontal fee list and sets up the
 * person-count wheel. Selecting a fee item tells the main view, then shows either the client or
 * the person count depending on that item's pdFlag. Click handlers reached through data binding
 * open client selection, the count popup or the time picker. Confirming a count stores it in
 * FeeParams and asks for prices again, which replaces the list.
 */
package com.welrivel.dsc_passenger.main.frag.kuaiche;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.databinding.FragMainKuaicheBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.adapter.ServiceItemAmountAdapter;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.params.FeeParams;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.utils.PickerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class KuaicheFragViewModel extends BaseViewModel<FragMainKuaicheBinding, KuaicheFragView> {
    private ArrayList<FeeBean> mFeeList;
    private ServiceItemAmountAdapter mAdapter;
    /**
     * Null until the first selectTimeClick; after that it is passed back in so the picker is
     * reused.
     */
    private OptionsPickerView mOptionsTimePicker = null;
    /**
     * Client label: the name, or the phone when the name is empty; null when no client is known.
     */
    private String client;
    /**
     * Count label: a digit followed by a unit suffix. popSureClick reads the count from its first
     * character.
     */
    private String mPersonCountStr = "1\u4eba";

    public KuaicheFragViewModel(FragMainKuaicheBinding binding, KuaicheFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Must come first so the layout's click bindings reach this instance. initData runs before
        // the other steps because the count and client it restores are shown by selectItem and
        // used to position the wheel.
        getmBinding().setViewModel(this);
        initData();
        initFeeXrv();
        initSelectPersonPop();
    }

    private void initData() {
        // 根据下单手机号取历史代客人
        String phone = OrderParams.getInstance().getOrderPhone();
        HistoryClientEntity clientEntity = DBHelper.getInstance().getHistoryClient(phone);
        if (clientEntity != null) {
            client = TextUtils.isEmpty(clientEntity.getClientName()) ? clientEntity.getClientPhone()
                    : clientEntity.getClientName();
        }
        // 根据预约标志(1:预约)控制显示哪个布局
        if (Constant.ReservationFlag.YES == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())) {
            getmBinding().layoutReservation.setVisibility(View.VISIBLE);
            getmBinding().layoutCallForOther.setVisibility(View.GONE);
            long time = OrderParams.getInstance().getReservationTime();
            // A time of zero or less means none was chosen, so the text is left as it is.
            if (time > 0) {
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
            }
        } else {
            getmBinding().layoutReservation.setVisibility(View.GONE);
            getmBinding().layoutCallForOther.setVisibility(View.VISIBLE);
        }
        // 恢复已选择的人数
        if (OrderParams.getInstance().getOrderMembers() > 0) {
            // For example, 2 saved members gives "2" followed by the suffix.
            mPersonCountStr = OrderParams.getInstance().getOrderMembers() + "\u4eba";
        }
    }

    private void initFeeXrv() {
        // May be null; the adapter receives the same reference.
        mFeeList = getmView().getFeeList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getmView().getmActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        getmBinding().kuaicheXrv.setLayoutManager(layoutManager);
        mAdapter = new ServiceItemAmountAdapter(getmView().getmActivity());
        mAdapter.setData(mFeeList);
        getmBinding().kuaicheXrv.setAdapter(mAdapter);

        // 默认选中第一个
        if (mFeeList != null && mFeeList.size() > 0) {
            selectItem(mFeeList.get(0));
        }

        mAdapter.setOnItemClickListener((position, bean) -> {
            // 刷新选中状态
            mAdapter.setSelectPosition(position);
            mAdapter.notifyDataSetChanged();

            selectItem(bean);
        });
    }

    // 初始化选择人数PopWindow
    private void initSelectPersonPop() {
        final ArrayList<String> personNumList = new ArrayList<>();
        // i runs from 1 to 2, so the wheel offers exactly two entries: 1 and 2, each with the
        // suffix.
        for (int i = 1; i < 3; i++) {
            personNumList.add(i + "\u4eba");
        }
        getmView().getPopPersonCountBinding().wheelview.setCyclic(false);
        // 改变原先View默认的样式
        getmView().getPopPersonCountBinding().wheelview.setTextSize(16);
        getmView().getPopPersonCountBinding().wheelview.setDividerColor(
                ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        getmView().getPopPersonCountBinding().wheelview.setTextColorCenter(
                ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        getmView().getPopPersonCountBinding().wheelview.setTextColorOut(
                ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));

        getmView().getPopPersonCountBinding().wheelview.setAdapter(new ArrayWheelAdapter<String>(personNumList));
        // Scrolling only updates mPersonCountStr; nothing is sent until popSureClick.
        getmView().getPopPersonCountBinding().wheelview.setOnItemSelectedListener(
                index -> mPersonCountStr = personNumList.get(index));
        // 滚轮停在已选的人数上，不滑动直接确定时与显示一致
        getmView().getPopPersonCountBinding().wheelview.setCurrentItem(personNumList.indexOf(mPersonCountStr));

        getmView().getPopPersonCountBinding().tvCancel.setOnClickListener(v -> popCancelClick());
        getmView().getPopPersonCountBinding().tvSure.setOnClickListener(v -> popSureClick());
    }

    // 点击了某一个快车类型控制显示样式
    private void selectItem(FeeBean bean) {
        // The main view is told about the selection first, whatever the flag is.
        getmView().getMainView().onItemSelected(bean);
        // pdFlag为0时显示代客人，否则显示人数
        if (bean.getPdFlag() == Constant.PdFlag.NO) {
            ShowImageUtils.showImageView(getmView().getmActivity(), R.mipmap.ic_order_person,
                    R.mipmap.ic_order_person, getmBinding().kuaicheImg);
            if (TextUtils.isEmpty(client)) {
                // With no client the default prompt is shown, and textSelectPerson is not changed.
                getmBinding().kuaicheText.setText(ResUtils.getString(getmView().getmActivity(),
                        R.string.main_call_for_other));
            } else {
                getmBinding().kuaicheText.setText(client);
                // 预约界面下也显示代客人
                getmBinding().textSelectPerson.setText(client);
            }
        } else {
            ShowImageUtils.showImageView(getmView().getmActivity(), R.mipmap.ic_order_number,
                    R.mipmap.ic_order_number, getmBinding().kuaicheImg);
            getmBinding().kuaicheText.setText(mPersonCountStr);
        }
    }

    // 下单按钮点击事件
    public void createOrderClick() {
        getmView().getMainView().createOrder();
    }

    // 代客/选择拼客人数点击事件
    public void callForOtherClick() {
        // For example, a non-reservation order whose carpool flag is not NO skips the branch below
        // and opens the count popup.
        int flag = Integer.valueOf(OrderParams.getInstance().getAppointmentFlag());
        // 是预约或者不是拼客,跳转
        if (Constant.ReservationFlag.YES == flag || Integer.valueOf(OrderParams.getInstance().getCarpoolFlag()) == Constant.PdFlag.NO) {
            getmView().startSelectClient();
            return;
        }
        getmView().showSelectPersonPopwindow(true);
    }

    // 选择预约时间点击事件
    public void selectTimeClick() {
        // The returned picker is stored so that the listener below and later calls use the same
        // instance.
        mOptionsTimePicker = PickerViewUtils.showReservationTimePicker(getmView().getmActivity(), "", "",
                0, false, mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
                    @Override
                    public void onTimeSelected(long timeMillis) {
                        getmBinding().textReservationTime.setText(TimeUtils.millis2String(timeMillis));
                        // The chosen time goes both to the label and to the main view's order
                        // data.
                        getmView().getMainView().setReservationTime(timeMillis);
                    }

                    @Override
                    public void onSureClick(View view) {
                        // Reads the wheel's current value before the picker closes.
                        mOptionsTimePicker.returnData();
                        mOptionsTimePicker.dismiss();
                    }

                    @Override
                    public void onCancelClick(View view) {
                        mOptionsTimePicker.dismiss();
                    }
                });
    }

    // 选择代客人点击事件
    public void selectPersonClick() {
        getmView().startSelectClient();
    }

    // PopWindow取消按钮点击事件
    public void popCancelClick() {
        getmView().showSelectPersonPopwindow(false);
    }

    // PopWindow确定按钮点击事件
    public void popSureClick() {
        getmBinding().kuaicheText.setText(mPersonCountStr);
        // For example, "2" plus the suffix gives substring(0, 1) = "2", so the count is 2. It is
        // stored in FeeParams before the request, so the prices are fetched for that count.
        int count = Integer.valueOf(mPersonCountStr.substring(0, 1));
        getmView().getMainView().setClientCount(count);
        FeeParams.getInstance().setPeoples(count);
        RetrofitRequest.getInstance().getPriceInfo(this, FeeParams.getInstance(),
                new RetrofitRequest.ResultListener<List<FeeBean>>() {
                    @Override
                    public void onSuccess(Result<List<FeeBean>> result) {
                        // The new list replaces the shown one. The popup is closed only from this
                        // success callback.
                        mFeeList = (ArrayList<FeeBean>) result.getData();
                        mAdapter.setData(mFeeList);
                        getmView().showSelectPersonPopwindow(false);
                    }
                });
    }

    // 设置代客人
    public void setClient(String name, String phone) {
        // The phone is always sent to the main view, even when the name is the label shown.
        getmView().getMainView().setClientPhone(phone);
        client = TextUtils.isEmpty(name) ? phone : name;
        getmBinding().kuaicheText.setText(client);
        // 预约界面下也显示代客人
        getmBinding().textSelectPerson.setText(client);
    }
}
