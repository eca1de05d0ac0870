package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for PhotoPicker (not served here): starts PhotoPickerActivity for result with request
 * code 233; the chosen paths come back under "SELECTED_PHOTOS". The photo count limits the
 * choice; the preview, camera and crop settings are kept with the request but change nothing
 * (no camera or cropper here).
 */
public class PhotoPicker {

    static final int REQUEST_CODE = 233;
    static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final int DEFAULT_MAX_COUNT = 9;

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private final Bundle mOptions = new Bundle();

        public PhotoPickerBuilder setPhotoCount(int count) {
            mOptions.putInt(EXTRA_MAX_COUNT, count);
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean enabled) {
            mOptions.putBoolean("PREVIEW_ENABLED", enabled);
            return this;
        }

        public PhotoPickerBuilder setOpenCamera(boolean open) {
            mOptions.putBoolean("OPEN_CAMERA", open);
            return this;
        }

        public PhotoPickerBuilder setCrop(boolean crop) {
            mOptions.putBoolean("CROP", crop);
            return this;
        }

        public PhotoPickerBuilder setCropXY(int x, int y) {
            mOptions.putInt("CROP_X", x);
            mOptions.putInt("CROP_Y", y);
            return this;
        }

        public PhotoPickerBuilder setCropColors(int toolbarColor, int statusBarColor) {
            mOptions.putInt("CROP_TOOLBAR_COLOR", toolbarColor);
            mOptions.putInt("CROP_STATUS_BAR_COLOR", statusBarColor);
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtras(mOptions);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
