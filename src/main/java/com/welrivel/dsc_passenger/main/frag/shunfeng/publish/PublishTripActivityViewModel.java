/*
 * Drives the publish-trip screen by filling the shared ShunfengOrderParams singleton and posting
 * it as a member or driver trip. Values come from a chained start/end time picker and four bottom
 * popups: person or seat count, carpool choice, added amount and a demand remark. Changing the
 * member count or carpool choice refetches the price through the FeeParams singleton, and the
 * first returned fee becomes the shown total. init must build every popup binding before any click
 * handler shows a popup. publishClick then adds phone, city and road fields, checks the time order
 * and sends the request.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.publish;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.AMapCityEntity;
import com.welrivel.dsc_passenger.databinding.ActivityPublishTripBinding;
import com.welrivel.dsc_passenger.databinding.PopAddAmountBinding;
import com.welrivel.dsc_passenger.databinding.PopPersonCountBinding;
import com.welrivel.dsc_passenger.databinding.PopPinCarBinding;
import com.welrivel.dsc_passenger.databinding.PopTaxiMessageBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.adapter.DemandAdapter;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.DemandBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.welrivel.dsc_passenger.main.params.FeeParams;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.order.feedetail.create.CreateOrderFeeDetailActivity;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.utils.PickerViewUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublishTripActivityViewModel extends BaseViewModel<ActivityPublishTripBinding,
		PublishTripActivityView> {

	/**
	 * Count popup binding, built once in initSelectPersonPop and wrapped by mPersonCountPopwindow
	 * on first show.
	 */
	private PopPersonCountBinding mPersonCountBinding;
	/**
	 * Label last scrolled to in the count wheel, such as "1人" or "4座"; on confirm only its first
	 * character is parsed as the number.
	 */
	private String mPersonCountStr="";
	/**
	 * Picker handed back to PickerViewUtils on each selectTimeClick call; it is cleared before the
	 * end-time picker opens.
	 */
	private OptionsPickerView mOptionsTimePicker = null;
	private boolean mIsStart;//判断开始时间还是结束时间
	/**
	 * Latest price list, first from the view and then from each getPriceInfo reply; only its first
	 * element is used.
	 */
	private ArrayList<FeeBean> mFeeList;
	/**
	 * First fee of mFeeList, shown as the total and passed to the fee detail screen; null until a
	 * non-empty list arrives.
	 */
	private FeeBean mFeeBean;
	private PopupWindow mPersonCountPopwindow;

	private PopupWindow mPinCarPopwindow;
	private PopPinCarBinding mPopPinCarBinding;
	/**
	 * Label of the last carpool wheel item; on confirm it is compared with R.string.tip_pin to
	 * pick TYPE_PIN or TYPE_NO_PIN.
	 */
	private String mPinCarStr="拼车";

	private PopupWindow mAmountPopwindow;
	private PopAddAmountBinding mPopAmountBinding;
	/**
	 * Always a number followed by one suffix character, so confirm strips the last character and
	 * parses the rest.
	 */
	private String mAddAmountStr="0元";

	private PopupWindow mMessagePopwindow;
	private PopTaxiMessageBinding mPopMessageBinding;
	private DemandAdapter mMessageAdapter;
	/**
	 * Lets the end-time confirm open the count popup only once, on the first pass through the time
	 * pickers.
	 */
	private boolean isFirst=true;
	/**
	 * Unrounded start time in milliseconds, 0 until a start time has been picked.
	 */
	private long startTime=0;

	public PublishTripActivityViewModel(ActivityPublishTripBinding binding,
										PublishTripActivityView view) {
		super(binding, view);
	}

	public static final String KEY_DATA="data";
	/**
	 * Compared with ShunfengOrderParams.getUserType() to choose member or driver labels, pricing
	 * and the publish request.
	 */
	public static final String TYPE_MEMBER="0";
	public static final String TYPE_DRIVER="1";
	/**
	 * Sent both as FeeParams ifPd and as the trip flag; these values share "0" and "1" with the
	 * user types but describe a different field.
	 */
	public static final String TYPE_PIN="0";
	public static final String TYPE_NO_PIN="1";

	@Override
	protected void init() {
		// The popups below are built before the start-time picker opens, because confirming the
		// time pickers can call selectnumberClick, which needs mPersonCountBinding.
		getmBinding().setViewModel(this);
		getmBinding().setOrderParams(ShunfengOrderParams.getInstance());
		initFee();
		initSelectPersonPop();
		initSelectPinPop();
		initSelectAmountPop();
		initSelectDemandPop();
		selectTimeClick(true);
	}

	/**
	 * Takes the initial price list from the view; showTotalFee leaves the screen unchanged if that
	 * list is null or empty.
	 */
	private void initFee() {
		mFeeList = getmView().getFeeList();
		showTotalFee();
	}

	public void amountruleClick() {
		// Hands over mFeeBean, which is still null if no price list has been received.
		CreateOrderFeeDetailActivity.start(getmView().getmActivity(), mFeeBean);
	}

	public void selectTimeClick(boolean isStart) {
		// The listener reads mIsStart when a callback fires rather than capturing the argument, so
		// it follows whichever picker is currently shown.
		mIsStart=isStart;
		mOptionsTimePicker = PickerViewUtils.showReservationTimePicker(getmView
						().getmActivity(), ResUtils.getString(R.string.tip_select_time),
				ResUtils.getString(isStart? R.string.tip_select_start_time : R.string
				.tip_select_end_time),
				isStart ? 0 : startTime, true,
				mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
					@Override
					public void onTimeSelected(long date) {
						// The start branch keeps the raw value in startTime but stores and shows
						// the second-rounded stamp; the end branch stores only the rounded stamp.
						if(mIsStart){
							startTime=date;
							ShunfengOrderParams.getInstance().setEarlyTime(getStamp(date));
							getmBinding().tvStartTime.setText(getTime(getStamp(date)));
						}else{
							ShunfengOrderParams.getInstance().setLaterTime(getStamp(date));
							getmBinding().tvEndTime.setText(getTime(getStamp(date)));
						}
					}

					@Override
					public void onSureClick(View v) {
						// Collect the wheel value before dismissing. For the start time, the
						// end-time picker then opens at once, and startTime is passed to it as its
						// starting value.
						mOptionsTimePicker.returnData();
						mOptionsTimePicker.dismiss();
						if(mIsStart){
							mOptionsTimePicker=null;
							selectTimeClick(false);
						}else {
							if(isFirst){
								selectnumberClick();
								isFirst=false;
							}
						}
					}

					@Override
					public void onCancelClick(View v) {
						// Cancel only dismisses, so cancelling the start picker does not open the
						// end picker or the count popup.
						mOptionsTimePicker.dismiss();
					}
				});
	}

	/**
	 * Builds a label from a platform relative day phrase at day resolution, then a space, then the
	 * clock time as "HH点mm分", such as the day phrase followed by "14点05分".
	 */
	private String getTime(long millis) {
		StringBuilder relateTime = new StringBuilder();
		relateTime.append(DateUtils.getRelativeTimeSpanString(millis,
				System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS,
				DateUtils.FORMAT_SHOW_DATE).toString()).append(" ")
				.append(TimeUtils.millis2String(millis, new SimpleDateFormat
						("HH点mm分", Locale
						.getDefault())));
		return relateTime.toString();
	}

	// 去掉毫秒部分
	private long getStamp(long timeMillis) {
		// Integer division drops the milliseconds: 12345 / 1000 = 12, and 12 * 1000 = 12000.
		return timeMillis / 1000 * 1000;
	}

	private void initSelectPersonPop() {
		// Members count people with the suffix "人" and default to "1人"; drivers count seats with
		// "座" and default to "4座".
		mPersonCountStr = ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER) ?
				"1人" : "4座";
		mPersonCountBinding = DataBindingUtil.inflate(getmView().getmActivity()
				.getLayoutInflater(), R.layout.pop_person_count, null,false);
		final ArrayList<String> people = new ArrayList<>();
		// Produces four labels, 1 to 4, each a single digit, which is what lets confirm parse
		// substring(0, 1).
		for (int i = 1; i < 5; i++) {
			people.add(i + (ShunfengOrderParams.getInstance().getUserType().equals
					(TYPE_MEMBER)? "人" : "座"));
		}
		mPersonCountBinding.wheelview.setCyclic(false);
		mPersonCountBinding.wheelview.setTextSize(16);
		mPersonCountBinding.wheelview.setDividerColor(ResUtils.getColor
				(getmView().getmActivity(), R.color.color_text_divide));
		mPersonCountBinding.wheelview.setTextColorCenter(ResUtils.getColor
				(getmView().getmActivity(), R.color.color_text_main));
		mPersonCountBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView()
				.getmActivity(), R.color.color_text_second));
		mPersonCountBinding.wheelview.setAdapter(new ArrayWheelAdapter(people));// 设置显示数据
		mPersonCountBinding.wheelview.setOnItemSelectedListener(index -> {
			mPersonCountStr = people.get(index);
		});
		mPersonCountBinding.wheelview.setCurrentItem(0);

		if(ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER)){
			// Shows the default label on the member or driver field before the popup is ever
			// opened.
			getmBinding().tvNumber.setText(mPersonCountStr);
		}else{
			getmBinding().tvSeatNumber.setText(mPersonCountStr);
		}
		mPersonCountBinding.tvTitle.setText(ResUtils.getString(ShunfengOrderParams
				.getInstance().getUserType().equals(TYPE_MEMBER)? R.string.main_client_count :
				R.string.tip_seat_number));

		mPersonCountBinding.tvCancel.setOnClickListener(view -> {
			mPersonCountPopwindow.dismiss();
		});
		mPersonCountBinding.tvSure.setOnClickListener(view -> {
			if(ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER)){
				getmBinding().tvNumber.setText(mPersonCountStr);
				// For a member the count also sets FeeParams peoples and triggers a new price
				// request; the popup closes only inside onSuccess, after the new total is shown.
				int number = Integer.valueOf(mPersonCountStr.substring(0, 1));
				ShunfengOrderParams.getInstance().setMemberNum(number);
				FeeParams.getInstance().setPeoples(number);
				RetrofitRequest.getInstance().getPriceInfo(this, FeeParams.getInstance(),
				new RetrofitRequest.ResultListener<List<FeeBean>>() {
					@Override
					public void onSuccess(Result<List<FeeBean>> result) {
						mFeeList = (ArrayList<FeeBean>) result.getData();
						showTotalFee();
						mPersonCountPopwindow.dismiss();
					}
				});
			}else{
				// For a driver the seat count is stored without any price request, and the popup
				// closes at once.
				getmBinding().tvSeatNumber.setText(mPersonCountStr);
				int seatCount = Integer.valueOf(mPersonCountStr.substring(0, 1));
				ShunfengOrderParams.getInstance().setSeatNum(seatCount);
				mPersonCountPopwindow.dismiss();
			}
		});
	}

	/**
	 * With a null or empty list nothing changes, so the previous total and mFeeBean stay in place.
	 */
	private void showTotalFee() {
		if(mFeeList!=null&&mFeeList.size()>0) {
			mFeeBean = mFeeList.get(0);
			ShunfengOrderParams.getInstance().setPrice(BigDecimal.valueOf(mFeeBean.getTotalFee
					()));
			// The text is the total followed by "元", so a total of 35 shows "35元".
			getmBinding().tvAmount.setText(mFeeBean.getTotalFee() + "元");
		}
	}

	private void initSelectPinPop() {
		mPopPinCarBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
				R.layout.pop_pin_car, null,false);
		// Two options in a fixed order; confirm tells them apart only by comparing the label with
		// R.string.tip_pin.
		final ArrayList<String> pinOptions = new ArrayList<>();
		pinOptions.add(ResUtils.getString(R.string.tip_pin));
		pinOptions.add(ResUtils.getString(R.string.tip_no_pin));
		mPopPinCarBinding.wheelview.setCyclic(false);
		mPopPinCarBinding.wheelview.setTextSize(16);
		mPopPinCarBinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity()
				, R.color.color_text_divide));
		mPopPinCarBinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView()
				.getmActivity(), R.color.color_text_main));
		mPopPinCarBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity()
				, R.color.color_text_second));
		mPopPinCarBinding.wheelview.setAdapter(new ArrayWheelAdapter(pinOptions));// 设置显示数据
		mPopPinCarBinding.wheelview.setOnItemSelectedListener(index -> {
			mPinCarStr = pinOptions.get(index);
		});
		mPopPinCarBinding.wheelview.setCurrentItem(0);
		getmBinding().tvPin.setText(mPinCarStr);
		mPopPinCarBinding.tvCancel1.setOnClickListener(view -> {
			mPinCarPopwindow.dismiss();
		});
		// The carpool choice is written to both FeeParams and the trip flag, then the price is
		// fetched again; the popup closes only after a successful reply.
		mPopPinCarBinding.tvSure1.setOnClickListener(view -> {
			getmBinding().tvPin.setText(mPinCarStr);
			FeeParams.getInstance().setIfPd(mPinCarStr.equals(ResUtils.getString(R.string
					.tip_pin)) ? TYPE_PIN : TYPE_NO_PIN);
			ShunfengOrderParams.getInstance().setTripFlag(mPinCarStr.equals(ResUtils.getString(R
					.string.tip_pin)) ? TYPE_PIN : TYPE_NO_PIN);
			RetrofitRequest.getInstance().getPriceInfo(this, FeeParams.getInstance(),
			new RetrofitRequest.ResultListener<List<FeeBean>>() {
				@Override
				public void onSuccess(Result<List<FeeBean>> result) {
					mFeeList = (ArrayList<FeeBean>) result.getData();
					showTotalFee();
					mPinCarPopwindow.dismiss();
				}
			});
		});
	}

	private void initSelectAmountPop() {
		mPopAmountBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
				R.layout.pop_add_amount, null,false);
		final ArrayList<String> amounts = new ArrayList<>();
		// Even amounts from 0 to 20 inclusive, giving 11 labels: "0元", "2元", up to "20元".
		for (int i = 0; i <= 20; i = i + 2) {
			amounts.add(i + "元");
		}
		mPopAmountBinding.wheelview.setCyclic(false);
		mPopAmountBinding.wheelview.setTextSize(16);
		mPopAmountBinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(),
				R.color.color_text_divide));
		mPopAmountBinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(),
				R.color.color_text_main));
		mPopAmountBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity()
				, R.color.color_text_second));
		mPopAmountBinding.wheelview.setAdapter(new ArrayWheelAdapter(amounts));// 设置显示数据
		mPopAmountBinding.wheelview.setOnItemSelectedListener(index -> {
			mAddAmountStr = amounts.get(index);
		});
		mPopAmountBinding.wheelview.setCurrentItem(0);
		mPopAmountBinding.tvCancel.setOnClickListener(view -> {
			mAmountPopwindow.dismiss();
		});
		mPopAmountBinding.tvSure.setOnClickListener(view -> {
			// For "12元", substring(0, 2) gives "12", and 12 is stored as the tip; no price request
			// follows.
			int amount = Integer.valueOf(mAddAmountStr.substring(0, mAddAmountStr.length() - 1));
			ShunfengOrderParams.getInstance().setTip(BigDecimal.valueOf(amount));
			getmBinding().tvAddAmount.setText(mAddAmountStr);
			mAmountPopwindow.dismiss();
		});
	}

	private void initSelectDemandPop() {
		mPopMessageBinding = DataBindingUtil.inflate(getmView().getmActivity()
						.getLayoutInflater()
				, R.layout.pop_taxi_message, null,false);
		// Four fixed demand texts, shown in a two-column grid with pull-refresh and load-more
		// turned off.
		final ArrayList<DemandBean> demands = new ArrayList<>();
		demands.add(new DemandBean(ResUtils.getString(R.string.tip_demand1)));
		demands.add(new DemandBean(ResUtils.getString(R.string.tip_demand2)));
		demands.add(new DemandBean(ResUtils.getString(R.string.tip_demand3)));
		demands.add(new DemandBean(ResUtils.getString(R.string.tip_demand4)));
		mPopMessageBinding.xrv.setPullRefreshEnabled(false);
		mPopMessageBinding.xrv.setNestedScrollingEnabled(false);
		mPopMessageBinding.xrv.setLoadMoreGone();
		mPopMessageBinding.xrv.setLayoutManager(new GridLayoutManager(getmView().getmActivity(),
				2));
		mMessageAdapter = new DemandAdapter();
		mMessageAdapter.setData(demands);
		mPopMessageBinding.xrv.setAdapter(mMessageAdapter);

		mMessageAdapter.setOnItemClickListener((int itemPosition, DemandBean itemData) -> {
			// A tap only marks the position in the adapter; nothing is stored until the sure
			// button is pressed.
			mMessageAdapter.setCheckedPosition(itemPosition);
		});
		mPopMessageBinding.tvTitle.setText(ResUtils.getString(R.string.tip_demand_title));
		mPopMessageBinding.tvTip.setText(ResUtils.getString(R.string.tip_demand_subtitle));

		mPopMessageBinding.tvCancel.setOnClickListener(view -> {
			mMessagePopwindow.dismiss();
		});
		mPopMessageBinding.tvSure.setOnClickListener(view -> {
			// The adapter's checked text becomes the order remarks and the shown demand.
			ShunfengOrderParams.getInstance().setRemarks(mMessageAdapter.getCheckedStr());
			getmBinding().tvDemand.setText(mMessageAdapter.getCheckedStr());
			mMessagePopwindow.dismiss();
		});
	}

	public void selectnumberClick() {
		// The window is created lazily on first use and reused after that: full screen,
		// transparent background, focusable, ignoring outside touches, anchored at the bottom of
		// the activity root.
		if (mPersonCountPopwindow == null) {
			mPersonCountPopwindow = new PopupWindow(getmView().getmActivity());
			mPersonCountPopwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
			mPersonCountPopwindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
			mPersonCountPopwindow.setContentView(mPersonCountBinding.getRoot());
			mPersonCountPopwindow.setBackgroundDrawable(new ColorDrawable(0));
			mPersonCountPopwindow.setOutsideTouchable(false);
			mPersonCountPopwindow.setFocusable(true);
		}
		mPersonCountPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
	}

	public void selectPinClick() {
		// Same lazy full-screen pattern as the count popup, wrapping the carpool binding.
		if (mPinCarPopwindow == null) {
			mPinCarPopwindow = new PopupWindow(getmView().getmActivity());
			mPinCarPopwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
			mPinCarPopwindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
			mPinCarPopwindow.setContentView(mPopPinCarBinding.getRoot());
			mPinCarPopwindow.setBackgroundDrawable(new ColorDrawable(0));
			mPinCarPopwindow.setOutsideTouchable(false);
			mPinCarPopwindow.setFocusable(true);
		}
		mPinCarPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
	}

	public void selectAmountClick() {
		// Same lazy pattern, wrapping the amount binding.
		if (mAmountPopwindow == null) {
			mAmountPopwindow = new PopupWindow(getmView().getmActivity());
			mAmountPopwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
			mAmountPopwindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
			mAmountPopwindow.setContentView(mPopAmountBinding.getRoot());
			mAmountPopwindow.setBackgroundDrawable(new ColorDrawable(0));
			mAmountPopwindow.setOutsideTouchable(false);
			mAmountPopwindow.setFocusable(true);
		}
		mAmountPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
	}

	public void selectDemandClick() {
		// Same lazy pattern, wrapping the demand binding.
		if (mMessagePopwindow == null) {
			mMessagePopwindow = new PopupWindow(getmView().getmActivity());
			mMessagePopwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
			mMessagePopwindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
			mMessagePopwindow.setContentView(mPopMessageBinding.getRoot());
			mMessagePopwindow.setBackgroundDrawable(new ColorDrawable(0));
			mMessagePopwindow.setOutsideTouchable(false);
			mMessagePopwindow.setFocusable(true);
		}
		mMessagePopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
	}

	public void publishClick() {
		// The logged-in person's phone is stored as both the member and the driver phone, and the
		// distance is copied from OrderParams.
		String userName = PreferenceImpl.getClientPreference().getUserName();
		PersonBean loginPerson = DBHelper.getInstance().getLoginPerson(userName);
		ShunfengOrderParams instance = ShunfengOrderParams.getInstance();
		instance.setMemberPhone(loginPerson.getPhone());
		instance.setDriverPhone(loginPerson.getPhone());
		instance.setDistance(OrderParams.getInstance().getOrderDistance());

		AMapCityEntity cityFrom = null;
		// When the local city table has the code, it is replaced by the entity's adcode and the
		// name is filled in; an empty or unknown code is left unchanged.
		if (!TextUtils.isEmpty(instance.getCityCodeFrom())) {
			cityFrom = DBHelper.getInstance().getCityAMapCityEntity
					(instance.getCityCodeFrom());
		}
		if (cityFrom != null) {
			instance.setCityCodeFrom(cityFrom.getAdcode());
			instance.setCityNameFrom(cityFrom.getName());
		}

		AMapCityEntity cityTo = null;
		if (!TextUtils.isEmpty(instance.getCityCodeTo())) {
			cityTo = DBHelper.getInstance().getCityAMapCityEntity
					(instance.getCityCodeTo());
		}
		if (cityTo != null) {
			instance.setCityCodeTo(cityTo.getAdcode());
			instance.setCityNameTo(cityTo.getName());
		}
		// The reservation road is trimmed from its own previous value, but the destination road is
		// built from the destination address.
		instance.setReservationRoad(getRoad(instance.getReservationRoad()));
		instance.setDestinationRoad(getRoad(instance.getDestinationAddress()));

		// Equal times pass this check. When it fails, the fields set above stay in the singleton,
		// and no request is sent.
		if(instance.getLaterTime()<instance.getEarlyTime()){
			getmView().showTip(getmView().getmActivity().getString(R.string.tip_time_warn));
			return;
		}
		if(ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER)) {
			RetrofitRequest.getInstance().publishMemberTrip(this,
					instance, new RetrofitRequest.ResultListener() {
						@Override
						public void onSuccess(Result result) {
							getmView().showTip(getmView().getmActivity().getString(R.string
									.tip_publish_success));
							// After success the destination fields are reset, and the activity
							// closes after a one-second delay that is delivered on the main
							// thread.
							initOrderParams();
							addSubscription(Observable.just(1).delay(1, TimeUnit.SECONDS)
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(answer -> {
										getmView().getmActivity().finish();
									}));
						}
					});
		}
		else {
			// Driver trips always go out as TYPE_PIN with empty remarks, whatever the carpool and
			// demand popups hold.
			instance.setTripFlag(TYPE_PIN);
			instance.setRemarks("");
			RetrofitRequest.getInstance().publishDriverTrip(this,
					instance, new RetrofitRequest.ResultListener() {
						@Override
						public void onSuccess(Result result) {
							getmView().showTip(getmView().getmActivity().getString(R.string
									.tip_publish_success));
							initOrderParams();
							addSubscription(Observable.just(1).delay(1, TimeUnit.SECONDS)
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(answer -> {
										getmView().getmActivity().finish();
									}));
						}
					});
		}
	}

	/**
	 * Holds the last split result; it is used only inside getRoad.
	 */
	private  String[] road;
	/**
	 * Cuts an address after the first R.string.tip_way marker, or failing that the first
	 * R.string.tip_road marker, and keeps the marker: "A" + way + "B" becomes "A" + way. Null or
	 * empty input gives "", and an address with neither marker is returned whole. String.split
	 * treats the marker as a regular expression.
	 */
	private  String getRoad(String from) {
		if(StringUtils.isEmpty(from)){
			return "";
		}
		if(from.contains(ResUtils.getString(R.string.tip_way))){
			road=from.split(ResUtils.getString(R.string.tip_way));
			return road[0]+ResUtils.getString(R.string.tip_way);
		}
		if(from.contains(ResUtils.getString(R.string.tip_road))){
			road=from.split(ResUtils.getString(R.string.tip_road));
			return road[0]+ResUtils.getString(R.string.tip_road);
		}
		 return from;
	}

	/**
	 * Clears only the destination in OrderParams and ShunfengOrderParams and resets the trip flag
	 * to TYPE_PIN; start, times and the other fields are kept.
	 */
	public void initOrderParams() {
		OrderParams.getInstance().setDestinationAddress(null);
		OrderParams.getInstance().setEndLatitude(0);
		OrderParams.getInstance().setEndLongitude(0);

		ShunfengOrderParams.getInstance().setDestinationAddress(null);
		ShunfengOrderParams.getInstance().setEndLat(0);
		ShunfengOrderParams.getInstance().setEndLng(0);
		ShunfengOrderParams.getInstance().setTripFlag(TYPE_PIN);
	}
}
