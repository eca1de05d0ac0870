/*
 * Request body for saving the home address. It holds the place title and the BigDecimal longitude
 * and latitude under their @ParamNames keys. CommonAddressActivityViewMode.setHome builds it from
 * a chosen PoiItem.
 */
package com.welrivel.dsc_passenger.menu.setting.commonaddress.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 设置家的地址参数
 */
public class HomeAddressParams extends BaseBean {

    @ParamNames("commonlyUsedHomeAddress")
    private String commonlyUsedHomeAddress;
    @ParamNames("homeLongitude")
    private BigDecimal homeLongitude;
    @ParamNames("homeLatitude")
    private BigDecimal homeLatitude;

    public HomeAddressParams() {
    }

    public HomeAddressParams(String commonlyUsedHomeAddress, BigDecimal homeLongitude, BigDecimal homeLatitude) {
        this.commonlyUsedHomeAddress = commonlyUsedHomeAddress;
        this.homeLongitude = homeLongitude;
        this.homeLatitude = homeLatitude;
    }
}
