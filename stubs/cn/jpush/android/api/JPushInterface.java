package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client SDK (not served here; it needs JPush's push servers): it lets the
 * app start and reaches no push service.
 */
public class JPushInterface {

    /** Broadcast of a custom (in-app) message, to the app's receiver. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Extra of that broadcast: the message text. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
