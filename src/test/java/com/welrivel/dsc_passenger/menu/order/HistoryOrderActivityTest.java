/*
 * Checks the member's order history against the test server: eleven orders are created, the first
 * page shows ten, and reporting an idle scroll at the end loads the eleventh. The oldest row shows
 * the closed-status text, and tapping it starts OrderActivity for that order, marked as opened
 * from history.
 */
package com.welrivel.dsc_passenger.menu.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.order.OrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's orders, newest first, ten a page; a tapped row opens its order */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderActivityTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void listsTheOrdersPageByPageAndOpensOne() throws Exception {
        Screens.logIn();
        // The first order created is the oldest, so it is expected at list position 11, below ten
        // newer ones.
        int first = Screens.order("6").getId();
        for (int i = 0; i < 10; i++) Screens.order("6");

        ActivityController<HistoryOrderActivity> controller = Robolectric.buildActivity(HistoryOrderActivity.class).setup();
        HistoryOrderActivity activity = controller.get();
        Screens.waitFor("first page", () -> activity.getAdapter().getItemCount() == 10);
        // the user scrolls to the end of the list: the next page
        RecyclerView list = activity.getXRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.idle();
        // The idle scroll state is reported by hand after the scroll; the load-more request is
        // expected to follow it.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Screens.waitFor("second page", () -> activity.getAdapter().getItemCount() == 11);

        // the last row is the oldest order; tapping it fetches and opens it
        list.scrollToPosition(11);
        Screens.idle();
        // The row must be laid out after the scroll, or findViewHolderForAdapterPosition would
        // have no holder.
        View row = list.findViewHolderForAdapterPosition(11).itemView;
        assertEquals(activity.getString(R.string.order_history_close), ((TextView) row.findViewById(R.id.text_status)).getText().toString());
        row.performClick();
        Screens.waitFor("order opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OrderActivity> opened = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        // The opened screen carries the fetched order for the tapped row, flagged as coming from
        // history.
        assertEquals(first, opened.get().getOrderBean().getId());
        assertTrue(opened.get().fromHistory());
        opened.destroy();
        controller.destroy();
    }
}
