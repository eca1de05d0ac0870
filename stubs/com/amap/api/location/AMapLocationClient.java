package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for AMap's location SDK client (locating needs a device's GPS, Wi-Fi or cell data and
 * AMap's servers): a device that reports the position and address set in device.properties
 * beside this file. A JVM system property "amap.location.KEY" overrides that file's KEY. Fixes
 * reach the listener on the main looper.
 */
public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!option.isOnceLocation()) handler.postDelayed(report, INTERVAL_MS);
        if (listener != null) listener.onLocationChanged(readDevice());
    }

    private static AMapLocation readDevice() {
        Properties device = new Properties();
        try (InputStream in = AMapLocationClient.class.getResourceAsStream("device.properties")) {
            device.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("device.properties", e);
        }
        for (String key : device.stringPropertyNames()) {
            device.setProperty(key, System.getProperty("amap.location." + key, device.getProperty(key)));
        }
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(Integer.parseInt(device.getProperty("errorCode")));
        location.setTime(System.currentTimeMillis());
        if (location.getErrorCode() != 0) return location; // a failed fix has no position
        location.setLatitude(Double.parseDouble(device.getProperty("latitude")));
        location.setLongitude(Double.parseDouble(device.getProperty("longitude")));
        location.setCity(device.getProperty("city"));
        location.setCityCode(device.getProperty("cityCode"));
        location.setAdCode(device.getProperty("adCode"));
        location.setAddress(device.getProperty("address"));
        return location;
    }
}
