/*
 * The fee breakdown of an estimate. It is Parcelable so it can travel nested inside FeeBean, and
 * its three floats are written and read in one fixed order.
 */
package com.welrivel.dsc_passenger.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 费用明细：起步价、远途费、里程费
 */
public class FeeList extends BaseBean implements Parcelable {

    private float baseFee; // 起步价
    private float longDisFee; // 远途费
    private float disFee; // 里程费

    public FeeList() {
    }

    /**
     * The order must match writeToParcel: base, long-distance, then distance fee. Swapping two of
     * them would mix up the amounts with no error.
     */
    protected FeeList(Parcel in) {
        baseFee = in.readFloat();
        longDisFee = in.readFloat();
        disFee = in.readFloat();
    }

    public float getBaseFee() {
        return baseFee;
    }

    public float getLongDisFee() {
        return longDisFee;
    }

    public float getDisFee() {
        return disFee;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(baseFee);
        dest.writeFloat(longDisFee);
        dest.writeFloat(disFee);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * FeeBean's Parcel constructor reaches this through readParcelable.
     */
    public static final Creator<FeeList> CREATOR = new Creator<FeeList>() {
        @Override
        public FeeList createFromParcel(Parcel in) {
            return new FeeList(in);
        }

        @Override
        public FeeList[] newArray(int size) {
            return new FeeList[size];
        }
    };
}
