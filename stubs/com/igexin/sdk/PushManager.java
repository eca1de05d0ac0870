package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK (not served here; it needs Getui's push servers): the alias
 * calls reach no push service and answer false, as when the SDK cannot send them.
 */
public class PushManager {

    private static final PushManager sInstance = new PushManager();

    public static PushManager getInstance() {
        return sInstance;
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        return false;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf, String sn) {
        return false;
    }
}
