package com.norvivia.networking.cache;

import android.os.Build;

/**
 * The platform version the cache runs on.
 */
final class SdkVersion {

    private SdkVersion() {
    }

    static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
