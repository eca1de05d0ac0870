/*
 * Holds one order. Each getter is @Bindable, and each setter calls notifyPropertyChanged with the
 * BR id of its own field, so bound layouts refresh when a field changes. The object is also
 * Parcelable: writeToParcel writes all 28 fields, and the Parcel constructor reads them back in
 * exactly the same order and with the same types. A field added or retyped must be changed in both
 * places at the same position.
 */
package com.welrivel.dsc_passenger.order.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.welrivel.common.ui.bean.BaseBean;
import com.welrivel.dsc_passenger.BR;

/**
 * 订单：fastjson、Gson解析，也经Intent（Parcelable）传递；标志默认"0"
 */
public class OrderBean extends BaseBean implements Parcelable {

    /**
     * OrderHelper copies this id into the status change parameters.
     */
    private int id;
    private String orderNo;
    private int serviceType;
    /**
     * Compared with the Constant.OrderStatus strings to choose a screen mode; null selects the
     * initial mode.
     */
    private String orderStatus;
    private int driverId; // 0无司机
    private String driverName;
    private String driverPhone;
    private String memberPhone;
    private String reservationAddress;
    private double startLatitude;
    private double startLongitude;
    private String destinationAddress;
    private double endLatitude;
    private double endLongitude;
    /**
     * These defaults only hold for objects built with the no-arg constructor; a parsed or
     * parcelled value, including null, replaces them.
     */
    private String carpoolFlag = "0"; // 0否 1拼车
    private String appointmentFlag = "0"; // 0否 1预约
    /**
     * The four times are longs and are written with writeLong.
     */
    private long orderTime;
    private long reservationTime;
    private long orderStartTime;
    private long orderEndTime;
    /**
     * Fees are doubles, except offsetFee, which is a float and must use writeFloat and readFloat.
     */
    private double orderFee;
    private double addAmount;
    private double roadToll;
    private double otherCharges;
    private float offsetFee;
    private double discountAmount;
    private String paymentType;
    private float serviceScore; // 评分，0未评价

    /**
     * Leaves both flags at "0" and every other field null or zero.
     */
    public OrderBean() {
    }

    /**
     * Reads must follow writeToParcel field by field. If one readDouble took the place of
     * readFloat, every later field would be read from the wrong bytes.
     */
    protected OrderBean(Parcel in) {
        id = in.readInt();
        orderNo = in.readString();
        serviceType = in.readInt();
        orderStatus = in.readString();
        driverId = in.readInt();
        driverName = in.readString();
        driverPhone = in.readString();
        memberPhone = in.readString();
        reservationAddress = in.readString();
        startLatitude = in.readDouble();
        startLongitude = in.readDouble();
        destinationAddress = in.readString();
        endLatitude = in.readDouble();
        endLongitude = in.readDouble();
        // readString can return null here, replacing the "0" default.
        carpoolFlag = in.readString();
        appointmentFlag = in.readString();
        orderTime = in.readLong();
        reservationTime = in.readLong();
        orderStartTime = in.readLong();
        orderEndTime = in.readLong();
        orderFee = in.readDouble();
        addAmount = in.readDouble();
        roadToll = in.readDouble();
        otherCharges = in.readDouble();
        // Read as a float, matching writeFloat in writeToParcel.
        offsetFee = in.readFloat();
        discountAmount = in.readDouble();
        paymentType = in.readString();
        serviceScore = in.readFloat();
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Each setter stores the value and then notifies only its own property, so other bindings are
     * not refreshed.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(BR.serviceType);
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Changing the status through this setter refreshes any binding on the status. Code that
     * decides the screen mode still has to call OrderHelper again.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(BR.driverId);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(BR.driverName);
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
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(BR.memberPhone);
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
    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(BR.startLatitude);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(BR.startLongitude);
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
    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(BR.endLatitude);
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(BR.endLongitude);
    }

    @Bindable
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    /**
     * Accepts null, which then takes the place of the "0" default.
     */
    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
        notifyPropertyChanged(BR.carpoolFlag);
    }

    @Bindable
    public String getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
        notifyPropertyChanged(BR.appointmentFlag);
    }

    @Bindable
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(BR.orderTime);
    }

    @Bindable
    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
        notifyPropertyChanged(BR.reservationTime);
    }

    @Bindable
    public long getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(long orderStartTime) {
        this.orderStartTime = orderStartTime;
        notifyPropertyChanged(BR.orderStartTime);
    }

    @Bindable
    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
        notifyPropertyChanged(BR.orderEndTime);
    }

    @Bindable
    public double getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(double orderFee) {
        this.orderFee = orderFee;
        notifyPropertyChanged(BR.orderFee);
    }

    @Bindable
    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(BR.addAmount);
    }

    @Bindable
    public double getRoadToll() {
        return roadToll;
    }

    public void setRoadToll(double roadToll) {
        this.roadToll = roadToll;
        notifyPropertyChanged(BR.roadToll);
    }

    @Bindable
    public double getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(double otherCharges) {
        this.otherCharges = otherCharges;
        notifyPropertyChanged(BR.otherCharges);
    }

    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
        notifyPropertyChanged(BR.offsetFee);
    }

    @Bindable
    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(BR.discountAmount);
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(BR.paymentType);
    }

    @Bindable
    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
        notifyPropertyChanged(BR.serviceScore);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here sets the Parcel layout that the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(orderNo);
        dest.writeInt(serviceType);
        dest.writeString(orderStatus);
        dest.writeInt(driverId);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeString(memberPhone);
        dest.writeString(reservationAddress);
        dest.writeDouble(startLatitude);
        dest.writeDouble(startLongitude);
        dest.writeString(destinationAddress);
        dest.writeDouble(endLatitude);
        dest.writeDouble(endLongitude);
        dest.writeString(carpoolFlag);
        dest.writeString(appointmentFlag);
        dest.writeLong(orderTime);
        dest.writeLong(reservationTime);
        dest.writeLong(orderStartTime);
        dest.writeLong(orderEndTime);
        dest.writeDouble(orderFee);
        dest.writeDouble(addAmount);
        dest.writeDouble(roadToll);
        dest.writeDouble(otherCharges);
        // Written as a float; the matching read is readFloat.
        dest.writeFloat(offsetFee);
        dest.writeDouble(discountAmount);
        dest.writeString(paymentType);
        // The last field written and therefore the last one read.
        dest.writeFloat(serviceScore);
    }

    @Override
    public int describeContents() {
        // Zero because the object carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this field; Intent.getParcelableExtra rebuilds the order through it.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the field order lives in one place.
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Gives an array of nulls of the requested size, which the Parcel fills in.
            return new OrderBean[size];
        }
    };
}
