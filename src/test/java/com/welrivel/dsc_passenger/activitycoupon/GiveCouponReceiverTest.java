/*
 * Sends the give-coupon broadcast into a running home screen after a fresh login. The first test
 * fetches the activity list itself, puts its first entry into the intent and expects the red
 * packet dialog right away; confirming must close the dialog and leave exactly one coupon with the
 * same amount in the member's list. The second sends the broadcast with no activity extra and
 * waits for the dialog, which then appears only after the list is fetched from the server.
 */
package com.welrivel.dsc_passenger.activitycoupon;

import android.app.Dialog;
import android.content.Intent;

import com.welrivel.common.http.Result;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.MainActivity;
import com.welrivel.dsc_passenger.main.dialog.RedPacketDialog;
import com.welrivel.dsc_passenger.main.dialog.bean.HomeActivityBean;
import com.welrivel.dsc_passenger.menu.wallet.coupon.bean.CouponBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The give-coupon broadcast while the home screen runs: the red packet, and its coupon saved */
@RunWith(RobolectricTestRunner.class)
public class GiveCouponReceiverTest {

    /**
     * Applied by JUnit around each test method.
     */
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void theBroadcastShowsTheRedPacketAndTakingItSavesTheCoupon() throws Exception {
        Screens.logIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Single-slot generic array so the anonymous listener can hand the list back.
        List<HomeActivityBean>[] activities = new List[1];
        RetrofitRequest.getInstance().getActivityList(new RetrofitRequest.ResultListener<List<HomeActivityBean>>() {
            @Override
            public void onSuccess(Result<List<HomeActivityBean>> result) {
                activities[0] = result.getData();
            }
        });
        Screens.waitFor("activities", () -> activities[0] != null);
        HomeActivityBean coupon = activities[0].get(0);
        // The test relies on the first activity having type 1.
        assertEquals(1, coupon.getActivityType());

        main.get().sendBroadcast(new Intent(GiveCouponReceiver.RECEIVER_ACTION_GIVECOUPON).putExtra("homeactivitybean", coupon));
        // One idle is enough: the bean travels in the intent and no reply is awaited before the
        // dialog.
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedPacketDialog && dialog.isShowing());
        dialog.findViewById(R.id.red_packet_ok).performClick();
        // The dialog closing marks that taking the coupon has completed.
        Screens.waitFor("coupon saved", () -> !dialog.isShowing());

        List<CouponBean>[] coupons = new List[1];
        // Asked with a null view model and page 1.
        RetrofitRequest.getInstance().getMemberCouponList(null, 1, new RetrofitRequest.ResultListener<List<CouponBean>>() {
            @Override
            public void onSuccess(Result<List<CouponBean>> result) {
                coupons[0] = result.getData();
            }
        });
        Screens.waitFor("coupons", () -> coupons[0] != null);
        assertEquals(1, coupons[0].size());
        // A delta of 0 demands exact equality of the amounts.
        assertEquals(coupon.getCouponAmount(), coupons[0].get(0).getCouponAmount(), 0);
        // Destroying the controller ends the activity started by this test.
        main.destroy();
    }

    @Test
    public void aBroadcastWithoutAnActivityFetchesTheList() throws Exception {
        Screens.logIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().sendBroadcast(new Intent(GiveCouponReceiver.RECEIVER_ACTION_GIVECOUPON).putExtra("from", "push"));
        // Polled instead of a single idle because the dialog waits on a server reply.
        Screens.waitFor("red packet", () -> ShadowDialog.getLatestDialog() instanceof RedPacketDialog);
        main.destroy();
    }
}
