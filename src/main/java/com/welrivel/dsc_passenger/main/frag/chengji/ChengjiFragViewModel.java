/*
 * View model behind the fee-list screen: on init it binds itself to the layout, looks up the last
 * rider stored for the current order phone, then fills a horizontal RecyclerView with the fee
 * list. Selecting a fee, first automatically for item 0 and then on each click, forwards it to
 * MainActivityView and refreshes the rider label. Rider, reservation time and create-order actions
 * are all passed on to MainActivityView, while the client field keeps the label text consistent
 * between fee selection and picker results.
 */
package com.welrivel.dsc_passenger.main.frag.chengji;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.databinding.FragMainChengjiBinding;
import com.welrivel.dsc_passenger.main.adapter.ServiceItemAmountAdapter;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.utils.PickerViewUtils;

import java.util.ArrayList;

public class ChengjiFragViewModel extends BaseViewModel<FragMainChengjiBinding, ChengjiFragView> {

    private ServiceItemAmountAdapter mAdapter;
    private ArrayList<FeeBean>       mFeeList;
    /**
     * Label text for the chosen rider: the name, or the phone when the name is empty; null or
     * empty keeps the default prompt.
     */
    private String                   client;

    private OptionsPickerView mOptionsTimePicker = null;    //时间滑动条

    public ChengjiFragViewModel(FragMainChengjiBinding contentBinding, ChengjiFragView view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // initData must run before initFeeXrv, because the automatic selection of the first fee
        // reads client to set the label.
        initData();
        initFeeXrv();
    }

    private void initData() {
        String phone = OrderParams.getInstance().getOrderPhone();
        HistoryClientEntity clientEntity = DBHelper.getInstance().getHistoryClient(phone);
        if (clientEntity != null) {
            // Example: a stored entry with an empty name and a phone set shows the phone; with
            // both set, the name wins.
            this.client = TextUtils.isEmpty(clientEntity.getClientName()) ? clientEntity.getClientPhone() : clientEntity.getClientName();
        }
    }

    /**
     * 初始化金额列表
     */
    private void initFeeXrv() {
        mFeeList = getmView().getFeeList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmView().getmActivity(), LinearLayoutManager.HORIZONTAL, false);
        getmBinding().xrv.setLayoutManager(linearLayoutManager);
        mAdapter = new ServiceItemAmountAdapter(getmView().getmActivity());
        mAdapter.setData(mFeeList);
        getmBinding().xrv.setAdapter(mAdapter);

        // Selects the first fee without a click so the main view gets an initial choice; a null or
        // empty list leaves nothing selected.
        if (mFeeList != null && mFeeList.size() > 0) {
            selectItem(mFeeList.get(0));
        }
        mAdapter.setOnItemClickListener((position, bean) -> {
            // The adapter's highlighted position is updated and the whole list redrawn before the
            // choice is forwarded.
            mAdapter.setSelectPosition(position);
            mAdapter.notifyDataSetChanged();
            selectItem(bean);
        });
    }

    private void selectItem(FeeBean bean) {
        getmView().getMainView().onItemSelected(bean);

        // Each selection re-sets the label, so it always reflects the latest client value.
        if (TextUtils.isEmpty(client)) {
            getmBinding().textSelectPerson.setText(ResUtils.getString(getmView().getmActivity(), R.string.main_call_for_other));
        } else {
            getmBinding().textSelectPerson.setText(client);
        }
    }

    /**
     * 设置联系人
     *
     * @param name
     * @param phone
     */
    void setClient(String name, String phone) {
        // The phone is always sent to the main view, even when the label shows the name instead.
        getmView().getMainView().setClientPhone(phone);
        client = TextUtils.isEmpty(name) ? phone : name;
        getmBinding().textSelectPerson.setText(client);
    }

    public void createOrderClick() {
        getmView().getMainView().createOrder();
    }

    /**
     * 选择用车人
     */
    public void selectPersonClick() {
        getmView().startSelectClient();
    }

    /**
     * 选择预约用车时间
     */
    public void selectTimeClick() {
        // The returned picker is stored and passed back in on the next tap, and the callbacks
        // below act on that stored field.
        mOptionsTimePicker = PickerViewUtils.showReservationTimePicker(getmView().getmActivity(), "", "", 0, false, mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {

            @Override
            public void onTimeSelected(long time) {
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
                getmView().getMainView().setReservationTime(time);
            }

            @Override
            public void onSureClick(View v) {
                // Delivers the current picker choice before closing; cancel only closes, so no
                // time is set.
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
