package com.welrivel.common.constant;

import android.Manifest;

/**
 * @description : 运行时权限组，传给XXPermissions
 */
public class PermissionCode {
    /**相机*/
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    /**麦克风（录音）*/
    public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};
}
