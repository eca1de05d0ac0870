/*
 * Adds no members; the express detail view model needs only BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice.record.detail.express;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface ExpressDetailActivityView extends BaseActivityView {
}
