/*
 * Subclasses the web page screen without overriding anything, so it behaves exactly like it and
 * differs only in its class and its start helper.
 */
package com.welrivel.dsc_passenger.menu.tuijian;

import android.app.Activity;
import android.content.Intent;

import com.welrivel.common.ui.web.WebviewActivity;

/**
 * 推荐有奖：打开推荐网页，页面同WebviewActivity
 */
public class TuijianActivity extends WebviewActivity {

    /**
     * 网址放在WebviewActivity读取的"url"里
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, TuijianActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
