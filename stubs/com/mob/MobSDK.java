package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (not served here; it needs Mob's servers): it lets the app start and
 * reaches no share service.
 */
public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
    }
}
