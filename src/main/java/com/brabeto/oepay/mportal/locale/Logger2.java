/*
 * Debug and info logging under one fixed tag; clearing LogConfig.enabled silences both.
 */
package com.brabeto.oepay.mportal.locale;

import android.util.Log;

public class Logger2 {

    public static void logDebug(String message) {
        if (LogConfig.enabled) {
            Log.d("ExampleLog", message);
        }
    }

    public static void logInfo(String message) {
        if (LogConfig.enabled) {
            Log.i("ExampleLog", message);
        }
    }

    public static final class LogConfig {

        /**
         * Read on every call, so a change takes effect at once.
         */
        public static boolean enabled = true;
    }
}
