package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client SDK (not served here; it needs JPush's push servers): it lets the
 * app start and reaches no push service.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
