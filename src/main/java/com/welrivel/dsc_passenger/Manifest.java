package com.welrivel.dsc_passenger;

public final class Manifest {
  /**
   * Both strings must match the permission names declared in AndroidManifest.xml.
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
