/*
 * Reads strings, colours and drawables by resource id; each overload without a context passes the
 * Application from Utils.getApp() to its context overload.
 */
package com.welrivel.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * @description : 资源读取，不带Context的方法使用Application
 */
public class ResUtils {

    /**
     * These overloads use the Application context, so an activity's theme does not apply to what
     * they resolve.
     */
    public static String getString(int resId) {
        return getString(Utils.getApp(), resId);
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return getColor(Utils.getApp(), resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable(Utils.getApp(), resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
