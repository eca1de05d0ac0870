package com.welrivel.dsc_passenger;

public final class Manifest {
  /**
   * Both strings include the package name com.welrivel.dsc_passenger, so they must change together with
   * it.
   */
  public static final class permission {
    /**
     * 极光推送消息权限
     */
    public static final String JPUSH_MESSAGE = "com.welrivel.dsc_passenger.permission.JPUSH_MESSAGE";
    /**
     * 个推权限配置
     */
    //GetuiSdk
    public static final String dsc_passenger = "getui.permission.GetuiService.com.dsc.dsc_passenger";
  }
}
