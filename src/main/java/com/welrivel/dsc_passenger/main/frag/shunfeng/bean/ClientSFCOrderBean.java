/*
 * Holds one passenger ride order as an observable data-binding bean. Every field except tripNo
 * pairs a @Bindable getter with a setter. That setter stores the value and then calls
 * notifyPropertyChanged with the matching generated BR id, so views bound to that property re-read
 * it. The same fields carry a @ParamNames key equal to the field name. Instances come from the
 * no-argument constructor, the all-fields constructor, or getInstance. getInstance hands every
 * caller the same lazily created object, so values set through it are seen by all of them.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;
import com.welrivel.dsc_passenger.BR;

import java.math.BigDecimal;

public class ClientSFCOrderBean extends BaseBean {

    //使用double check的单例
    private static ClientSFCOrderBean mInstance = null;

    public ClientSFCOrderBean() {
    }

    /**
     * Checks mInstance once without a lock, so later calls skip synchronization. It checks again
     * inside the lock on the class object, so two threads that both saw null do not each create an
     * instance. The public constructors still let code build separate instances that this method
     * never returns.
     */
    public static ClientSFCOrderBean getInstance() {
        if (mInstance == null) {
            synchronized (ClientSFCOrderBean.class) {
                if (mInstance == null) {
                    mInstance = new ClientSFCOrderBean();
                }
            }
        }
        return mInstance;
    }

    /**
     * Assigns every field directly instead of through the setters, so no property-change
     * notifications fire; none are needed because nothing can observe an object still under
     * construction. Several neighbouring parameters share a type, such as startLng, startLat,
     * endLng and endLat. Swapping any two of them compiles silently, so callers must follow the
     * parameter order exactly.
     */
    public ClientSFCOrderBean(String id, String memberId, String memberName, String memberPhone,
                              int memberNum, String reservationAddress, String destinationAddress,
                              String cityCodeFrom, String cityCodeTo, BigDecimal price,
                              BigDecimal tip, String status, String tripType, long earlyTime,
                              String laterTime, String tripFlag, Double startLng, Double startLat,
                              Double endLng, Double endLat, String tripSource, String remarks,
                              int tripNo) {
        this.id = id;
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberPhone = memberPhone;
        this.memberNum = memberNum;
        this.reservationAddress = reservationAddress;
        this.destinationAddress = destinationAddress;
        this.cityCodeFrom = cityCodeFrom;
        this.cityCodeTo = cityCodeTo;
        this.price = price;
        this.tip = tip;
        this.status = status;
        this.tripType = tripType;
        this.earlyTime = earlyTime;
        this.laterTime = laterTime;
        this.tripFlag = tripFlag;
        this.startLng = startLng;
        this.startLat = startLat;
        this.endLng = endLng;
        this.endLat = endLat;
        this.tripSource = tripSource;
        this.remarks = remarks;
        this.tripNo = tripNo;
    }

    //id
    @ParamNames("id")
    private String id;

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * Writes the field first and notifies second, so a bound view that re-reads getId in response
     * sees the new value. Every notifying setter in this class keeps the same order.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    //乘客id
    @ParamNames("memberId")
    private String memberId;

    @Bindable
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(BR.memberId);
    }

    //乘客姓名
    @ParamNames("memberName")
    private String memberName;

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(BR.memberName);
    }

    //乘客电话
    @ParamNames("memberPhone")
    private String memberPhone;

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(BR.memberPhone);
    }

    //乘客人数
    @ParamNames("memberNum")
    private int memberNum;

    @Bindable
    public int getMemberNum() {
        return memberNum;
    }

    /**
     * memberNum is a primitive int, so an order built with the no-argument constructor reports 0
     * passengers until this is called.
     */
    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
        notifyPropertyChanged(BR.memberNum);
    }

    //乘客预约地址
    @ParamNames("reservationAddress")
    private String reservationAddress;

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(BR.reservationAddress);
    }

    //乘客目的地址
    @ParamNames("destinationAddress")
    private String destinationAddress;

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(BR.destinationAddress);
    }

    //行驶路线
    @ParamNames("cityCodeFrom")
    private String cityCodeFrom;

    //出发城市code
    @Bindable
    public String getCityCodeFrom() {
        return cityCodeFrom;
    }

    public void setCityCodeFrom(String cityCodeFrom) {
        this.cityCodeFrom = cityCodeFrom;
        notifyPropertyChanged(BR.cityCodeFrom);
    }

    //到达城市code
    @ParamNames("cityCodeTo")
    private String cityCodeTo;

    @Bindable
    public String getCityCodeTo() {
        return cityCodeTo;
    }

    public void setCityCodeTo(String cityCodeTo) {
        this.cityCodeTo = cityCodeTo;
        notifyPropertyChanged(BR.cityCodeTo);
    }

    //订单费用
    @ParamNames("price")
    private BigDecimal price;

    @Bindable
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Stored as given, with no rounding or scale change. price and tip stay separate values; this
     * bean computes no total from them.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    //小费
    @ParamNames("tip")
    private BigDecimal tip;

    @Bindable
    public BigDecimal getTip() {
        return tip;
    }

    public void setTip(BigDecimal tip) {
        this.tip = tip;
        notifyPropertyChanged(BR.tip);
    }

    //订单状态
    @ParamNames("status")
    private String status;

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    //出行类型
    @ParamNames("tripType")
    private String tripType;

    @Bindable
    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
        notifyPropertyChanged(BR.tripType);
    }

    //发布时间
    @ParamNames("earlyTime")
    private long earlyTime;

    @Bindable
    public long getEarlyTime() {
        return earlyTime;
    }

    /**
     * earlyTime is a long while laterTime is a String, so the two times arrive in different forms
     * and nothing in this bean compares or converts them.
     */
    public void setEarlyTime(long earlyTime) {
        this.earlyTime = earlyTime;
        notifyPropertyChanged(BR.earlyTime);
    }

    //约定时间
    @ParamNames("laterTime")
    private String laterTime;

    @Bindable
    public String getLaterTime() {
        return laterTime;
    }

    public void setLaterTime(String laterTime) {
        this.laterTime = laterTime;
        notifyPropertyChanged(BR.laterTime);
    }

    //行程标志
    @ParamNames("tripFlag")
    private String tripFlag;

    @Bindable
    public String getTripFlag() {
        return tripFlag;
    }

    public void setTripFlag(String tripFlag) {
        this.tripFlag = tripFlag;
        notifyPropertyChanged(BR.tripFlag);
    }

    //起点经度
    @ParamNames("startLng")
    private Double startLng;

    /**
     * The coordinates are boxed Double, so each getter returns null until a value is set. Unboxing
     * that null into a double at a call site throws NullPointerException.
     */
    @Bindable
    public Double getStartLng() {
        return startLng;
    }

    public void setStartLng(Double startLng) {
        this.startLng = startLng;
        notifyPropertyChanged(BR.startLng);
    }

    //起点纬度
    @ParamNames("startLat")
    private Double startLat;

    @Bindable
    public Double getStartLat() {
        return startLat;
    }

    public void setStartLat(Double startLat) {
        this.startLat = startLat;
        notifyPropertyChanged(BR.startLat);
    }

    //终点经度
    @ParamNames("endLng")
    private Double endLng;

    @Bindable
    public Double getEndLng() {
        return endLng;
    }

    public void setEndLng(Double endLng) {
        this.endLng = endLng;
        notifyPropertyChanged(BR.endLng);
    }

    //终点纬度
    @ParamNames("endLat")
    private Double endLat;

    @Bindable
    public Double getEndLat() {
        return endLat;
    }

    public void setEndLat(Double endLat) {
        this.endLat = endLat;
        notifyPropertyChanged(BR.endLat);
    }

    //订单来源
    @ParamNames("tripSource")
    private String tripSource;

    @Bindable
    public String getTripSource() {
        return tripSource;
    }

    public void setTripSource(String tripSource) {
        this.tripSource = tripSource;
        notifyPropertyChanged(BR.tripSource);
    }

    //备注
    @ParamNames("remarks")
    private String remarks;

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(BR.remarks);
    }

    private int tripNo;

    public int getTripNo() {
        return tripNo;
    }

    /**
     * Changes the value without calling notifyPropertyChanged, so views bound to this bean are not
     * refreshed by this setter alone.
     */
    public void setTripNo(int tripNo) {
        this.tripNo = tripNo;
    }
}
