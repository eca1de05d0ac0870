/*
 * Lets the view model read the trip ids and display total passed to the screen.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice.draw.apply;

import com.welrivel.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

public interface InvoiceApplyView extends BaseActivityView {

    ArrayList<Integer> getOrderIds();

    String getAmount();
}
