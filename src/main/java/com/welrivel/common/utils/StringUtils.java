/*
 * Holds static helpers for display text and validation: dates from millis, location summaries for
 * logs, mobile number checks, car and nick names, weekday labels, and reading text assets. Each
 * one works only from its arguments and two constants, with no shared mutable state.
 */
package com.welrivel.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * @description : 字符串工具类
 */
public class StringUtils {

    /**
     * Eleven digits that start with 1 and have a second digit from 3 to 9; e.g. 13800000000
     * matches and 12800000000 does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private StringUtils() {
    }

    /**
     * 按格式显示时间；millis不大于0时返回""
     */
    public static String millis2StringFormat(long millis, String pattern) {
        if (millis <= 0 || TextUtils.isEmpty(pattern)) {
            return "";
        }
        // A new SimpleDateFormat is made on each call, so the formatter, which is not thread-safe,
        // is never shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 定位信息，用于日志；location可为null
     */
    public static String getLocationStr(AMapLocation location) {
        if (location == null) {
            return "定位失败：location is null";
        }
        // Any non-zero error code counts as failure, and the coordinates are then left out.
        if (location.getErrorCode() != 0) {
            return "定位失败：错误码 " + location.getErrorCode();
        }
        return "定位成功：经度 " + location.getLongitude() + "，纬度 " + location.getLatitude()
                + "，城市 " + location.getCity() + "（" + location.getAdCode() + "），地址 " + location.getAddress();
    }

    /**
     * 是否是11位手机号
     */
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 车辆名称：品牌+车型，空的部分省略
     */
    public static String getCarName(String brand, String model) {
        // When both parts are null the result is ""; the parts are joined with no separator.
        return (brand == null ? "" : brand) + (model == null ? "" : model);
    }

    /**
     * 昵称为空时显示默认昵称
     */
    public static String getNickName(String nickName) {
        return TextUtils.isEmpty(nickName) ? "未设置昵称" : nickName;
    }

    /**
     * Calendar.DAY_OF_WEEK转为"周X"
     */
    public static String getWeek(int dayOfWeek) {
        // Calendar.SUNDAY is 1, so SUNDAY maps to index 0 and SATURDAY (7) to index 6.
        if (dayOfWeek < Calendar.SUNDAY || dayOfWeek > Calendar.SATURDAY) {
            return "";
        }
        return WEEKS[dayOfWeek - Calendar.SUNDAY];
    }

    /**
     * 读取assets下的文本文件（UTF-8）
     */
    public static String getFromAssets(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The whole file is read into memory in 8 KB chunks before decoding, so a multi-byte
            // character split across two chunks still decodes correctly.
            return out.toString("UTF-8");
        }
    }
}
