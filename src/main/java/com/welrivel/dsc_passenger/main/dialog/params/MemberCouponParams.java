/*
 * Carries the member, activity, coupon and amount for claiming an activity coupon, each field
 * tagged with a @ParamNames key equal to its own name; with no setters or getters declared, values
 * come only from the four-argument constructor.
 */
package com.welrivel.dsc_passenger.main.dialog.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 领取活动优惠券参数
 */
public class MemberCouponParams extends BaseBean {

    @ParamNames("memberId")
    private int memberId; // 会员id
    @ParamNames("activityId")
    private int activityId; // 活动id
    @ParamNames("couponId")
    private int couponId;
    @ParamNames("amount")
    private double amount; // 金额

    /**
     * Leaves the three ids at 0 and the amount at 0.0.
     */
    public MemberCouponParams() {
    }

    public MemberCouponParams(int memberId, int activityId, int couponId, double amount) {
        this.memberId = memberId;
        this.activityId = activityId;
        this.couponId = couponId;
        this.amount = amount;
    }
}
