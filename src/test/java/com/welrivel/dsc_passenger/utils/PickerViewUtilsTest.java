/*
 * Opens the reservation time picker with a start time of 09:25 tomorrow and checks the time it
 * reports for one wheel selection. The test finds the three wheels in the dialog's view tree and
 * sets day 0, hour item 1 and minute item 0. returnData() then makes the picker call
 * onTimeSelected. The test expects 10:00 on the start day, which means the hour wheel begins at
 * the start hour (9) and a later hour's minutes begin at 0.
 */
package com.welrivel.dsc_passenger.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The reservation time picker: the days, hours and minutes it offers from a start time */
@RunWith(RobolectricTestRunner.class)
public class PickerViewUtilsTest {

    @Test
    public void aStartOnALaterDayCutsOnlyItsFirstHour() {
        // A resumed plain activity is enough to host the picker's dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar start = Calendar.getInstance();
        // Tomorrow at 09:25:00.000; zeroing seconds and milliseconds keeps the expected time
        // exact.
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 25);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long[] chosen = new long[1];
        OptionsPickerView picker = PickerViewUtils.showReservationTimePicker(activity, "", "", start.getTimeInMillis(), true, null,
                new PickerViewUtils.OnTimePickerListener() {
                    @Override
                    public void onTimeSelected(long time) {
                        chosen[0] = time;
                    }

                    @Override
                    public void onCancelClick(View v) {
                    }

                    @Override
                    public void onSureClick(View v) {
                    }
                });
        // the start day, its second hour (10), its first minute
        List<WheelView> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Relies on the wheels being found in the order day, hour, minute in the view tree.
        wheels.get(0).setCurrentItem(0);
        wheels.get(1).setCurrentItem(1);
        wheels.get(2).setCurrentItem(0);
        // Reads the current wheel positions and delivers the chosen time to onTimeSelected.
        picker.returnData();
        // Expected: the same day at 10:00, with seconds and milliseconds still zero from above.
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        // Compares whole seconds, so any millisecond part in the picker's result does not matter.
        assertEquals(start.getTimeInMillis() / 1000, chosen[0] / 1000);
    }

    /**
     * Depth-first walk collecting WheelViews in child order, which gives the order the indices
     * above rely on.
     */
    private static List<WheelView> wheels(View view) {
        List<WheelView> found = new ArrayList<>();
        if (view instanceof WheelView) found.add((WheelView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
