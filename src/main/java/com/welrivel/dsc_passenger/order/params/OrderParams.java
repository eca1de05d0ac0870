/*
 * Gathers the fields of an order request into one observable bean that getInstance hands out as a
 * single shared object. These cover member and company, start and destination addresses with
 * coordinates, booking time, service choice, estimate, extra and offset fees, flags and remarks.
 * Callers fill it field by field through the setters. Each setter stores the value, then calls
 * notifyPropertyChanged, inherited from BaseBean, with the BR id that data binding generates from
 * the matching @Bindable getter, so bound views redraw. Because one object holds everything, a
 * value stays until something sets it again, and any reader sees whatever the last caller wrote.
 */
package com.welrivel.dsc_passenger.order.params;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;
import com.welrivel.dsc_passenger.BR;

public class OrderParams extends BaseBean {


    @ParamNames("orderDistance")
    private double orderDistance;
    @ParamNames("memberId")
    private int memberId;
    /**
     * The only boxed numeric field, so it alone can be left null rather than 0.
     */
    @ParamNames("companyId")
    private Integer companyId;
    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("memberName")
    private String memberName;
    /**
     * Kept exactly as passed, as a long; this class applies no unit or time zone conversion before
     * it is read or printed.
     */
    @ParamNames("reservationTime")
    private long reservationTime;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    /**
     * Coordinates are raw doubles with no range check, and a pair that was never set stays at 0.0,
     * 0.0.
     */
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("orderSource")
    private int orderSource;
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("serviceItem")
    private int serviceItem;
    @ParamNames("orderPhone")
    private String orderPhone;
    /**
     * The estimate is a float while addAmount below is a String, so the two amounts are set and
     * printed in different forms.
     */
    @ParamNames("estimateAmount")
    private float estimateAmount;
    /**
     * This flag and the other flag and type fields below are free Strings, and no setter restricts
     * them to a fixed set of values.
     */
    @ParamNames("carpoolFlag")
    private String carpoolFlag;
    @ParamNames("orderRemark")
    private String orderRemark;
    @ParamNames("appointmentFlag")
    private String appointmentFlag;
    @ParamNames("dispatchType")
    private String dispatchType;
    @ParamNames("clientType")
    private String clientType;
    @ParamNames("addFlag")
    private String addFlag;
    @ParamNames("addAmount")
    private String addAmount;
    /**
     * A plain int count with no lower bound, holding 0 until something sets it.
     */
    @ParamNames("orderMembers")
    private int orderMembers;
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("takeTaxi")
    private String takeTaxi;
    @ParamNames("takeMessages")
    private String takeMessages;
    @ParamNames("splineId")
    private int splineId;
    @ParamNames("offsetFee")
    private float offsetFee;


    /**
     * The single shared instance, created on the first call to getInstance. Setters called through
     * it change state seen by every holder of the reference.
     */
    private static OrderParams mInstance;

    /**
     * Checks for null once without the lock, for the common case after creation. It checks again
     * inside the synchronized block so that two threads racing on the first call do not both
     * create an instance.
     */
    public static OrderParams getInstance() {
        if (mInstance == null) {
            synchronized (OrderParams.class) {
                if (mInstance == null) {
                    mInstance = new OrderParams();
                }
            }
        }

        // Returns the same object on every later call, so any field not set again keeps the value
        // left by an earlier use.
        return mInstance;
    }

    @Bindable
    public double getOrderDistance() {
        return orderDistance;
    }

    /**
     * Assigns first and notifies second, so a listener reacting to BR.orderDistance already reads
     * the new value through getOrderDistance.
     */
    public void setOrderDistance(double orderDistance) {
        this.orderDistance = orderDistance;
        notifyPropertyChanged(BR.orderDistance);
    }

    @Bindable
    public int getMemberId() {
        return memberId;
    }

    /**
     * No equality check comes before the notification, so setting the value the field already
     * holds still fires BR.memberId and rebinds.
     */
    public void setMemberId(int memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(BR.memberId);
    }

    @Bindable
    public Integer getCompanyId() {
        return companyId;
    }

    /**
     * Passing null is accepted and still announced, and bound views then receive null from
     * getCompanyId.
     */
    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
        notifyPropertyChanged(BR.companyId);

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
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(BR.memberName);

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
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(BR.reservationAddress);

    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    /**
     * Each coordinate is set and announced separately. Moving a start point therefore takes two
     * calls and two notifications, and between them a listener can see the new longitude with the
     * old latitude.
     */
    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(BR.startLongitude);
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
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(BR.endLongitude);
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
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(BR.destinationAddress);
    }

    @Bindable
    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
        notifyPropertyChanged(BR.orderSource);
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
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
        notifyPropertyChanged(BR.serviceItem);
    }

    @Bindable
    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
        notifyPropertyChanged(BR.orderPhone);
    }

    @Bindable
    public float getEstimateAmount() {
        return estimateAmount;
    }

    /**
     * Setting estimateAmount does not touch addAmount or offsetFee. Any total across the three has
     * to be built by the caller.
     */
    public void setEstimateAmount(float estimateAmount) {
        this.estimateAmount = estimateAmount;
        notifyPropertyChanged(BR.estimateAmount);
    }

    @Bindable
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
        notifyPropertyChanged(BR.carpoolFlag);
    }

    @Bindable
    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
        notifyPropertyChanged(BR.orderRemark);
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
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
        notifyPropertyChanged(BR.dispatchType);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(BR.clientType);
    }

    @Bindable
    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
        notifyPropertyChanged(BR.addFlag);
    }

    @Bindable
    public int getOrderMembers() {
        return orderMembers;
    }

    public void setOrderMembers(int orderMembers) {
        this.orderMembers = orderMembers;
        notifyPropertyChanged(BR.orderMembers);
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(BR.serviceName);
    }

    @Bindable
    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
        notifyPropertyChanged(BR.serviceItemName);
    }

    @Bindable
    public String getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(String takeTaxi) {
        this.takeTaxi = takeTaxi;
        notifyPropertyChanged(BR.takeTaxi);
    }

    @Bindable
    public String getAddAmount() {
        return addAmount;
    }

    /**
     * Takes the extra amount as text, so a value like "5" or "5.00" is kept exactly as given, and
     * nothing parses it here.
     */
    public void setAddAmount(String addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(BR.addAmount);
    }

    @Bindable
    public String getTakeMessages() {
        return takeMessages;
    }

    public void setTakeMessages(String takeMessages) {
        this.takeMessages = takeMessages;
        notifyPropertyChanged(BR.takeMessages);
    }

    @Bindable
    public int getSplineId() {
        return splineId;
    }

    public void setSplineId(int splineId) {
        this.splineId = splineId;
        notifyPropertyChanged(BR.splineId);
    }

    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    /**
     * Like the other setters, it only stores and announces; it does not recompute estimateAmount.
     */
    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
        notifyPropertyChanged(BR.offsetFee);
    }

    /**
     * Prints every field in declaration order, with Strings in quotes and numbers bare. A fresh
     * instance with nothing set begins OrderParams{orderDistance=0.0, memberId=0, companyId=null,
     * memberPhone='null'.
     */
    @Override
    public String toString() {
        return "OrderParams{" +
                "orderDistance=" + orderDistance +
                ", memberId=" + memberId +
                ", companyId=" + companyId +
                ", memberPhone='" + memberPhone + '\'' +
                ", memberName='" + memberName + '\'' +
                ", reservationTime=" + reservationTime +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                ", destinationAddress='" + destinationAddress + '\'' +
                ", orderSource=" + orderSource +
                ", serviceType=" + serviceType +
                ", serviceItem=" + serviceItem +
                ", orderPhone='" + orderPhone + '\'' +
                ", estimateAmount=" + estimateAmount +
                ", carpoolFlag='" + carpoolFlag + '\'' +
                ", orderRemark='" + orderRemark + '\'' +
                ", appointmentFlag='" + appointmentFlag + '\'' +
                ", dispatchType='" + dispatchType + '\'' +
                ", clientType='" + clientType + '\'' +
                ", addFlag='" + addFlag + '\'' +
                ", addAmount='" + addAmount + '\'' +
                ", orderMembers=" + orderMembers +
                ", serviceName='" + serviceName + '\'' +
                ", serviceItemName='" + serviceItemName + '\'' +
                ", takeTaxi='" + takeTaxi + '\'' +
                ", takeMessages='" + takeMessages + '\'' +
                ", splineId=" + splineId +
                ", offsetFee=" + offsetFee +
                '}';
    }
}
