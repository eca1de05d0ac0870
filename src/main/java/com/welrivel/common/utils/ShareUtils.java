/*
 * Opens the system chooser to share plain text, using the title as both the chooser title and the
 * subject.
 */
package com.welrivel.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * @description : 分享，交给系统分享面板
 */
public class ShareUtils {

    /**
     * @param title 分享面板标题，也作为主题
     */
    public static void shareText(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, title);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
