/*
 * Stand-in for the Calnenix analytics SDK (not served): holds the SDK's logger, which writes to the
 * Android log under the tag "Calnenix".
 */
package com.calnenix.mobile.analytics;

import android.util.Log;

public final class InitPagesObserver {

    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }

    public static final class Logger {
        private static final String TAG = "Calnenix";

        public void info(String message) {
            Log.i(TAG, String.valueOf(message));
        }

        public void warn(String message, Throwable t) {
            Log.w(TAG, message, t);
        }

        public void error(String message, Throwable t) {
            Log.e(TAG, message, t);
        }
    }
}
