/*
 * Static helpers over one private preferences file: clearOffset drops only the offset key, while
 * clear wipes every key the file holds.
 */
package com.brabeto.oepay.mportal.manager.notification;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored notification count: the notifications received and the offset counting starts from.
 */
public final class NotificationPreferences {

    private static final String FILE = "notification";

    private static final String KEY_OFFSET = "offset";

    private NotificationPreferences() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void clearOffset(Context context) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences(context).edit().remove(KEY_OFFSET).apply();
    }

    public static void clear(Context context) {
        preferences(context).edit().clear().apply();
    }
}
