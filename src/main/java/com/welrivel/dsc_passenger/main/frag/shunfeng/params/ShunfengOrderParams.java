/*
 * Holds the fields of a ride-share order being composed: phone numbers, seat and member counts,
 * start and end addresses and roads, city codes and names, coordinates, distance, price, tip, the
 * earlyTime and laterTime values, trip type, flag and source, and remarks. Every field except
 * userType carries a @ParamNames name. Every setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, so bound views refresh. getInstance returns one
 * lazily created shared object, so code using it reads and writes the same state, while the two
 * public constructors make independent objects.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.params;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;
import com.welrivel.dsc_passenger.BR;

import java.math.BigDecimal;

public class ShunfengOrderParams extends BaseBean {
    /**
     * Shared object behind getInstance. Nothing in this class clears or replaces it once created,
     * so its values carry over until callers overwrite them.
     */
    private static ShunfengOrderParams mInstance;
    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("driverPhone")
    private String driverPhone;
    /**
     * Starts at 1 in the no-arg constructor and in the shared instance. The full constructor
     * overwrites it with whatever count is passed.
     */
    @ParamNames("seatNum")
    private int seatNum=1;
    /**
     * Also starts at 1, like seatNum.
     */
    @ParamNames("memberNum")
    private int memberNum=1;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("reservationRoad")
    private String reservationRoad;
    @ParamNames("destinationRoad")
    private String destinationRoad;
    @ParamNames("cityCodeFrom")
    private String cityCodeFrom;
    @ParamNames("cityCodeTo")
    private String cityCodeTo;
    @ParamNames("cityNameFrom")
    private String cityNameFrom;
    @ParamNames("cityNameTo")
    private String cityNameTo;
    @ParamNames("distance")
    private double distance;
    /**
     * Has no default, so price, like tip, stays null until set; the setters accept null too.
     */
    @ParamNames("price")
    private BigDecimal price;
    @ParamNames("tip")
    private BigDecimal tip;
    /**
     * String-coded defaults: tripType and tripFlag start as "0", tripSource as "1" and userType as
     * "0".
     */
    @ParamNames("tripType")
    private String tripType="0";
    @ParamNames("earlyTime")
    private long earlyTime;
    @ParamNames("laterTime")
    private long laterTime;
    @ParamNames("tripFlag")
    private String tripFlag = "0";
    @ParamNames("startLng")
    private double startLng;
    @ParamNames("startLat")
    private double startLat;
    @ParamNames("endLng")
    private double endLng;
    @ParamNames("endLat")
    private double endLat;
    @ParamNames("tripSource")
    private String tripSource = "1";
    @ParamNames("remarks")
    private String remarks;
    private String userType="0";

    /**
     * Leaves every field at its declared default: counts of 1, the string codes above, zero for
     * the numbers and times, and null for the other strings and the BigDecimal fields.
     */
    public ShunfengOrderParams() {
    }

    /**
     * Assigns every field except userType, which keeps "0", and sends no change notifications. The
     * parameters run price then distance, the reverse of the field order, so positional callers
     * must follow this signature rather than the field list.
     */
    public ShunfengOrderParams(String memberPhone,String driverPhone,int seatNum,int memberNum, String reservationAddress, String destinationAddress, String reservationRoad, String destinationRoad, String cityCodeFrom,
                               String cityCodeTo, String cityNameFrom, String cityNameTo, BigDecimal price,double distance,
                               BigDecimal tip, String tripType, long earlyTime, long laterTime, String tripFlag, double startLng, double startLat, double endLng, double endLat,
                               String tripSource,String remarks) {
        this.memberPhone = memberPhone;
        this.driverPhone = driverPhone;
        this.seatNum = seatNum;
        this.memberNum = memberNum;
        this.reservationAddress = reservationAddress;
        this.destinationAddress = destinationAddress;
        this.reservationRoad = reservationRoad;
        this.destinationRoad = destinationRoad;
        this.cityCodeFrom = cityCodeFrom;
        this.cityCodeTo = cityCodeTo;
        this.cityNameFrom = cityNameFrom;
        this.cityNameTo = cityNameTo;
        this.price = price;
        this.distance = distance;
        this.tip = tip;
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
    }

    /**
     * Double-checked lazy creation. The outer null test skips locking once the object exists. The
     * inner test runs while holding the class lock, so a thread that waited on the lock does not
     * create a second object after another thread already made one.
     */
    public static ShunfengOrderParams getInstance(){
        if (mInstance==null){
            synchronized (ShunfengOrderParams.class){
                if (mInstance==null){
                    mInstance= new ShunfengOrderParams();
                }
            }
        }
        return mInstance;
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }
    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(BR.memberPhone);
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }
    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(BR.driverPhone);
    }

    @Bindable
    public int getSeatNum() {
        return seatNum;
    }
    /**
     * Stores any int, zero and negatives included.
     */
    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
        notifyPropertyChanged(BR.seatNum);
    }

    @Bindable
    public int getMemberNum() {
        return memberNum;
    }
    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
        notifyPropertyChanged(BR.memberNum);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }
    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(BR.reservationAddress);
    }

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }
    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(BR.destinationAddress);
    }

    @Bindable
    public String getCityCodeFrom() {
        return cityCodeFrom;
    }
    public void setCityCodeFrom(String cityCodeFrom) {
        this.cityCodeFrom = cityCodeFrom;
        notifyPropertyChanged(BR.cityCodeFrom);
    }

    @Bindable
    public String getCityCodeTo() {
        return cityCodeTo;
    }
    public void setCityCodeTo(String cityCodeTo) {
        this.cityCodeTo = cityCodeTo;
        notifyPropertyChanged(BR.cityCodeTo);
    }

    @Bindable
    public String getReservationRoad() {
        return reservationRoad;
    }
    public void setReservationRoad(String reservationRoad) {
        this.reservationRoad = reservationRoad;
        notifyPropertyChanged(BR.reservationRoad);
    }

    @Bindable
    public String getDestinationRoad() {
        return destinationRoad;
    }
    public void setDestinationRoad(String destinationRoad) {
        this.destinationRoad = destinationRoad;
        notifyPropertyChanged(BR.destinationRoad);
    }

    @Bindable
    public String getCityNameFrom() {
        return cityNameFrom;
    }
    public void setCityNameFrom(String cityNameFrom) {
        this.cityNameFrom = cityNameFrom;
        notifyPropertyChanged(BR.cityNameFrom);
    }

    @Bindable
    public String getCityNameTo() {
        return cityNameTo;
    }
    public void setCityNameTo(String cityNameTo) {
        this.cityNameTo = cityNameTo;
        notifyPropertyChanged(BR.cityNameTo);
    }

    @Bindable
    public double getDistance() {
        return distance;
    }
    /**
     * Stored as given; nothing here derives distance from the start and end coordinates.
     */
    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    @Bindable
    public BigDecimal getPrice() {
        return price;
    }
    public void setPrice(BigDecimal price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public BigDecimal getTip() {
        return tip;
    }
    public void setTip(BigDecimal tip) {
        this.tip = tip;
        notifyPropertyChanged(BR.tip);
    }

    /**
     * tripType, tripFlag and tripSource are plain strings, and any value is stored without
     * checking it against a set of codes.
     */
    @Bindable
    public String getTripType() {
        return tripType;
    }
    public void setTripType(String tripType) {
        this.tripType = tripType;
        notifyPropertyChanged(BR.tripType);
    }

    @Bindable
    public long getEarlyTime() {
        return earlyTime;
    }
    /**
     * earlyTime and laterTime are stored independently, and neither setter compares one with the
     * other.
     */
    public void setEarlyTime(long earlyTime) {
        this.earlyTime = earlyTime;
        notifyPropertyChanged(BR.earlyTime);
    }

    @Bindable
    public long getLaterTime() {
        return laterTime;
    }
    public void setLaterTime(long laterTime) {
        this.laterTime = laterTime;
        notifyPropertyChanged(BR.laterTime);
    }

    @Bindable
    public String getTripFlag() {
        return tripFlag;
    }
    public void setTripFlag(String tripFlag) {
        this.tripFlag = tripFlag;
        notifyPropertyChanged(BR.tripFlag);
    }

    @Bindable
    public double getStartLng() {
        return startLng;
    }
    /**
     * Each coordinate setter fires its own notification, so moving one point by longitude and
     * latitude produces two change events.
     */
    public void setStartLng(double startLng) {
        this.startLng = startLng;
        notifyPropertyChanged(BR.startLng);
    }

    @Bindable
    public double getStartLat() {
        return startLat;
    }
    public void setStartLat(double startLat) {
        this.startLat = startLat;
        notifyPropertyChanged(BR.startLat);
    }

    @Bindable
    public double getEndLng() {
        return endLng;
    }
    public void setEndLng(double endLng) {
        this.endLng = endLng;
        notifyPropertyChanged(BR.endLng);
    }

    @Bindable
    public double getEndLat() {
        return endLat;
    }
    public void setEndLat(double endLat) {
        this.endLat = endLat;
        notifyPropertyChanged(BR.endLat);
    }

    @Bindable
    public String getTripSource() {
        return tripSource;
    }
    public void setTripSource(String tripSource) {
        this.tripSource = tripSource;
        notifyPropertyChanged(BR.tripSource);
    }

    @Bindable
    public String getRemarks() {
        return remarks;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(BR.remarks);
    }

    @Bindable
    public String getUserType() {
        return userType;
    }
    public void setUserType(String userType) {
        this.userType = userType;
        notifyPropertyChanged(BR.userType);
    }
}
