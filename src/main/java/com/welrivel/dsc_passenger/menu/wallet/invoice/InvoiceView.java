/*
 * Adds no members; the invoice view model needs only BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface InvoiceView extends BaseActivityView {
}
