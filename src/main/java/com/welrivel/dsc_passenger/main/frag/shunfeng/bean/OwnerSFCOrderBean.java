/*
 * Holds one driver-published ride offer as an observable data-binding bean. It follows the
 * passenger order bean's layout, but has driver fields, a seat count and a departure time in place
 * of member fields, price and tip. Every field except tripNo has a @Bindable getter, a @ParamNames
 * key equal to its name, and a setter that stores the value and then calls notifyPropertyChanged
 * with its BR id. getInstance returns one lazily created shared object, while the public
 * constructors build independent ones.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;
import com.welrivel.dsc_passenger.BR;

/**
 * 发布用车订单信息的bean
 */
public class OwnerSFCOrderBean extends BaseBean {

    //使用double check的单例
    private static OwnerSFCOrderBean mInstance = null;

    public OwnerSFCOrderBean() {
    }

    /**
     * Same double-checked lazy creation as in ClientSFCOrderBean, but locking on this class
     * object. The two shared beans are therefore created independently of each other.
     */
    public static OwnerSFCOrderBean getInstance() {
        if (mInstance == null) {
            synchronized (OwnerSFCOrderBean.class) {
                if (mInstance == null) {
                    mInstance = new OwnerSFCOrderBean();
                }
            }
        }
        return mInstance;
    }

    /**
     * Fills every field directly, bypassing the setters, so no notifications go out for an object
     * nothing observes yet. startTime (8th) and earlyTime (13th) are both long, and the four
     * coordinates are all Double. Swapping either group's arguments compiles without error, so
     * callers must follow the order exactly.
     */
    public OwnerSFCOrderBean(String id, String driverId, String driverName, String driverPhone, int seatNum,
                             String reservationAddress, String destinationAddress, long startTime,
                             String cityCodeFrom, String cityCodeTo, String status, String tripType,
                             long earlyTime, String laterTime, String tripFlag, Double startLng,
                             Double startLat, Double endLng, Double endLat, String tripSource,
                             String remarks, int tripNo) {
        this.id = id;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverPhone = driverPhone;
        this.seatNum = seatNum;
        this.reservationAddress = reservationAddress;
        this.destinationAddress = destinationAddress;
        this.startTime = startTime;
        this.cityCodeFrom = cityCodeFrom;
        this.cityCodeTo = cityCodeTo;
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
     * BR.id is the same constant ClientSFCOrderBean passes, because the generated BR class holds
     * one id per property name. A binding tells the two beans apart only by which object it
     * observes.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    //司机id
    @ParamNames("driverId")
    private String driverId;

    /**
     * Setting one driver field notifies only its own BR id, so views bound to driverName or
     * driverPhone are not refreshed when driverId changes.
     */
    @Bindable
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(BR.driverId);
    }

    //司机姓名
    @ParamNames("driverName")
    private String driverName;

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(BR.driverName);
    }

    //司机电话
    @ParamNames("driverPhone")
    private String driverPhone;

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(BR.driverPhone);
    }

    //车座位数
    @ParamNames("seatNum")
    private int seatNum;

    /**
     * seatNum is a primitive int, so it reads 0 on an instance from the no-argument constructor
     * until this setter runs.
     */
    @Bindable
    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
        notifyPropertyChanged(BR.seatNum);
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

    //乘客目的地地址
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

    //出发时间
    @ParamNames("startTime")
    private long startTime;

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    /**
     * Stored as given. Nothing here checks startTime against earlyTime or laterTime, so any long
     * value, including 0 or a negative one, is accepted.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    //行驶路线
    @ParamNames("cityCodeFrom")
    private String cityCodeFrom;

    @Bindable
    public String getCityCodeFrom() {
        return cityCodeFrom;
    }

    public void setCityCodeFrom(String cityCodeFrom) {
        this.cityCodeFrom = cityCodeFrom;
        notifyPropertyChanged(BR.cityCodeFrom);
    }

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

    //预约开始时间
    @ParamNames("earlyTime")
    private long earlyTime;

    @Bindable
    public long getEarlyTime() {
        return earlyTime;
    }

    public void setEarlyTime(long earlyTime) {
        this.earlyTime = earlyTime;
        notifyPropertyChanged(BR.earlyTime);
    }

    //预约截止时间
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
     * Boxed Double, so this returns null until set; unboxing that into a double throws
     * NullPointerException.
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

    //行程序号
    private int tripNo;

    public int getTripNo() {
        return tripNo;
    }

    /**
     * Updates the value silently: without notifyPropertyChanged, bound views keep showing whatever
     * they last read.
     */
    public void setTripNo(int tripNo) {
        this.tripNo = tripNo;
    }
}
