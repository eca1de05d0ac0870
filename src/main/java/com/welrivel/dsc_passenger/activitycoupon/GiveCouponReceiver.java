/*
 * Receives a broadcast and shows one red-packet coupon dialog for each activity on offer, then
 * saves the coupon for the logged-in member when the user confirms. onReceive stores the context
 * and intent in fields and calls joinActivity. joinActivity either wraps the activity carried in
 * the intent's homeactivitybean extra in a one-item list or fetches the activity list from the
 * server, and both paths end in showRedPacketDialog. Each dialog's confirm callback calls
 * saveMemberCoupon, which posts the ids and an amount and closes that dialog on success. Errors
 * are shown as a tip on the top activity.
 */
package com.welrivel.dsc_passenger.activitycoupon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.dialog.RedPacketDialog;
import com.welrivel.dsc_passenger.main.dialog.bean.HomeActivityBean;
import com.welrivel.dsc_passenger.main.dialog.params.MemberCouponParams;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;

import java.util.ArrayList;
import java.util.List;

public class GiveCouponReceiver extends BroadcastReceiver{

    public static final String RECEIVER_ACTION_GIVECOUPON = "com.welrivel.dsc_passenger.activitycoupon.GiveCouponReceiver";
    /**
     * Set at the start of each onReceive and read by joinActivity and showRedPacketDialog. The
     * asynchronous list callback reads context when the reply arrives, not when the broadcast came
     * in.
     */
    private Context context;
    private Intent intent;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        joinActivity();
    }

    /**
     * 有传入活动时直接弹出，否则查询活动列表
     */
    private void joinActivity() {
        // If the intent carries an activity, it is shown directly and the activity list is not
        // fetched.
        if (intent != null && intent.getSerializableExtra("homeactivitybean") != null) {
            HomeActivityBean bean = (HomeActivityBean) intent.getExtras().getSerializable("homeactivitybean");
            List<HomeActivityBean> list = new ArrayList<>();
            list.add(bean);
            showRedPacketDialog(list);
        } else {
            //查询
            RetrofitRequest.getInstance().getActivityList(new RetrofitRequest.ResultListener<List<HomeActivityBean>>() {

                @Override
                public void onSuccess(Result<List<HomeActivityBean>> result) {
                    // If the reply carries no data list, showRedPacketDialog returns early and no
                    // dialog appears.
                    showRedPacketDialog(result.getData());
                }

                @Override
                public void onError(String msg) {
                    ((BaseActivity) ActivityUtils.getTopActivity()).showTip(msg);
                }
            });
        }
    }

    private void saveMemberCoupon(HomeActivityBean homeactivitybean, RedPacketDialog dialog) {
        // The stored user name is used as the phone key for the local login lookup. If no person
        // matches, the member id sent is 0.
        String phone = PreferenceImpl.getClientPreference().getUserName();
        PersonBean person = DBHelper.getInstance().getLoginPerson(phone);
        // The amount is the rebate for a cash activity (ACTIVITY_CASH, 2) and the coupon amount
        // for any other type, for example ACTIVITY_COUPON (1).
        MemberCouponParams params = new MemberCouponParams(person == null ? 0 : person.getId(),
            homeactivitybean.getId(),
            homeactivitybean.getCouponId(),
            homeactivitybean.getActivityType()==Constant.ActivityType.ACTIVITY_CASH?homeactivitybean.getRebate():homeactivitybean.getCouponAmount());
        RetrofitRequest.getInstance().saveMemberCoupon(params, new RetrofitRequest.ResultListener<Result>(){

            @Override
            public void onSuccess(Result<Result> result) {
                ((BaseActivity) ActivityUtils.getTopActivity()).showTip(ResUtils.getString(R.string.tip_btn_get_success));
                // Only a successful save dismisses the dialog; on error the tip is shown and the
                // dialog stays open.
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ((BaseActivity) ActivityUtils.getTopActivity()).showTip(msg);
            }
        });
    }

    public void showRedPacketDialog(List<HomeActivityBean> result) {
        if (result == null) {
            return;
        }
        // Activities that have reached their join limit get no dialog. Each remaining activity
        // gets its own dialog, so a list of N open activities can stack N dialogs.
        for (HomeActivityBean bean : result) {
            if (bean.isJoinReachUpperLimit()){
                continue;
            }
            RedPacketDialog dialog = new RedPacketDialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
            // A random-amount coupon gets the close-style dialog. Both branches save through the
            // same call.
            if (bean.getCouponType() == Constant.CouponType.COUPON_RANDOM){
                dialog.ShowRedPacketCloseDialog("", bean,
                    new RedPacketDialog.OnClickListener() {
                        @Override
                        public void onOK(View view,HomeActivityBean homeactivitybean) {
                            // dialog is this iteration's effectively final local, so each callback
                            // saves through, and dismisses, only its own dialog.
                            saveMemberCoupon(homeactivitybean,dialog);
                        }
                    });
            }else {
                dialog.ShowRedPacketDialog("", bean,
                        new RedPacketDialog.OnClickListener() {
                            @Override
                            public void onOK(View view,HomeActivityBean homeactivitybean) {
                               saveMemberCoupon(homeactivitybean,dialog);
                            }
                        });
            }
        }
    }
}
