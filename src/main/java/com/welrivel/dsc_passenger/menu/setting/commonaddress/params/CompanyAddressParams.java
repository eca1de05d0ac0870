/*
 * Request body for saving the work address. It holds the place title and the longitude and
 * latitude as BigDecimal, each sent under the key in its @ParamNames.
 * CommonAddressActivityViewMode.setCompany builds it from a chosen PoiItem.
 */
package com.welrivel.dsc_passenger.menu.setting.commonaddress.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 设置公司地址参数
 */
public class CompanyAddressParams extends BaseBean {

    @ParamNames("commonlyUsedCompanyAddress")
    private String commonlyUsedCompanyAddress;
    @ParamNames("companyLongitude")
    private BigDecimal companyLongitude;
    @ParamNames("companyLatitude")
    private BigDecimal companyLatitude;

    public CompanyAddressParams() {
    }

    public CompanyAddressParams(String commonlyUsedCompanyAddress, BigDecimal companyLongitude, BigDecimal companyLatitude) {
        this.commonlyUsedCompanyAddress = commonlyUsedCompanyAddress;
        this.companyLongitude = companyLongitude;
        this.companyLatitude = companyLatitude;
    }
}
