/*
 * Marker view contract for the certificate screen, adding nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.person.identification;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface CertificateActivityView extends BaseActivityView {
}
