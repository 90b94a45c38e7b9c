package util;

import android.util.Log;

import octopus.card.util.CardUtils;

/**
 * Stand-in for the card SDK's log.
 */
public final class Logger {

    private static final String TAG = "CardSdk";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debugHex(String message, byte[] bytes) {
        Log.d(TAG, message + CardUtils.toHex(bytes));
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
