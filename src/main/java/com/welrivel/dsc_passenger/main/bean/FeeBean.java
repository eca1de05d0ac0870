/*
 * Carries one fare estimate for a service item, with its fee breakdown in FeeList, and is
 * Parcelable so it can be passed inside a Bundle. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. Any new field has to be added to both at the same
 * position; otherwise every later field is read from the wrong bytes.
 */
package com.welrivel.dsc_passenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 预估价格：每个服务项一条
 */
public class FeeBean extends BaseBean implements Parcelable {

    private int itemId; // 服务项id
    private String itemName; // 服务项名称
    private String imageUrl; // 车型图片
    private float totalFee; // 预估总价
    private int pdFlag; // 拼车 1是 0否
    private String dispatchType; // 派单方式
    /**
     * Boxed so that null can mean there is no line. It is written with writeValue, which can
     * encode null.
     */
    private Integer splineId; // 专线id，可为null
    private float offsetFee; // 加价
    private int ucarRemainNum; // U车剩余次数
    private FeeList feeList; // 费用明细

    public FeeBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, string, string, float, int, string,
     * value, float, int, parcelable.
     */
    protected FeeBean(Parcel in) {
        itemId = in.readInt();
        itemName = in.readString();
        imageUrl = in.readString();
        totalFee = in.readFloat();
        pdFlag = in.readInt();
        dispatchType = in.readString();
        // readValue gives back null when null was written, so a null splineId survives the round
        // trip.
        splineId = (Integer) in.readValue(Integer.class.getClassLoader());
        offsetFee = in.readFloat();
        ucarRemainNum = in.readInt();
        // FeeList's class loader lets the nested CREATOR be found; a null feeList comes back as
        // null.
        feeList = in.readParcelable(FeeList.class.getClassLoader());
    }

    @Bindable
    public int getItemId() {
        return itemId;
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public float getTotalFee() {
        return totalFee;
    }

    @Bindable
    public int getPdFlag() {
        return pdFlag;
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    @Bindable
    public Integer getSplineId() {
        return splineId;
    }

    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    @Bindable
    public int getUcarRemainNum() {
        return ucarRemainNum;
    }

    @Bindable
    public FeeList getFeeList() {
        return feeList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeString(itemName);
        dest.writeString(imageUrl);
        dest.writeFloat(totalFee);
        dest.writeInt(pdFlag);
        dest.writeString(dispatchType);
        dest.writeValue(splineId);
        dest.writeFloat(offsetFee);
        dest.writeInt(ucarRemainNum);
        dest.writeParcelable(feeList, flags);
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * The framework uses this to rebuild a FeeBean from a Parcel, and newArray to allocate typed
     * arrays.
     */
    public static final Creator<FeeBean> CREATOR = new Creator<FeeBean>() {
        @Override
        public FeeBean createFromParcel(Parcel in) {
            return new FeeBean(in);
        }

        @Override
        public FeeBean[] newArray(int size) {
            return new FeeBean[size];
        }
    };
}
