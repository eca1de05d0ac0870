/*
 * Opens a photo picker library in one of two ways: taking a photo with the camera after a runtime
 * camera permission request, or choosing one photo from the gallery with preview. Both calls pass
 * the same 1:1 crop ratio and colours while turning cropping off. The picker is started from the
 * given activity.
 */
package com.welrivel.dsc_passenger.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.welrivel.common.constant.PermissionCode;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class PhotoPickerUtils {

    public static void takePhoto(Activity activity) {
        XXPermissions.with(activity)
                .permission(PermissionCode.CAMERA)
                .constantRequest().request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // isAll can be false when only part of a request was granted, so the camera
                // permission is checked directly before the camera is opened.
                if (XXPermissions.isHasPermission(activity, PermissionCode.CAMERA)) {
                    PhotoPicker.builder()
                            .setOpenCamera(true)
                            .setCrop(false)
                            .setCropXY(1, 1)
                            .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                            .start(activity);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // When quick is true, the denial is handled as permanent: the toast says so and
                // the app's permission settings page is opened. Otherwise only a toast is shown.
                if (quick) {
                    ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition_forever));
                    XXPermissions.gotoPermissionSettings(activity);
                } else {
                    ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition));
                }
            }
        });
    }

    /**
     * No permission is requested here. The count of 1 limits the choice to a single image.
     */
    public static void queryPhoto(Activity activity) {
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setPreviewEnabled(true)
                .setCrop(false)
                .setCropXY(1, 1)
                .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                .start(activity);
    }
}
