/*
 * Routes log text to the platform Log under several tags, each call gated by a switch in LogFlags.
 * Those switches start false, so nothing is written until other code sets them. Plain methods pass
 * the string through unchanged. verbose and the Format methods go through formatMessage, which
 * fills in printf-style arguments and prefixes the thread id and the calling class and method.
 */
package octopus.card.util;

import android.util.Log;

import java.util.Locale;

/**
 * Application-wide log wrappers.
 */
public class AppLog {

    private static final String TAG = "OctopusLog";
    private static final String CardLogTAG = "OctopusCardLog";
    private static final String ImageLogTAG = "OctopusImageLog";

    public static void cardLog(String log) {
        if (LogFlags.cardLogEnabled) {
            Log.d(CardLogTAG, log);
        }
    }

    /**
     * cardLogWithBytes writes under CardLogTAG, while this method uses its own literal tag; both
     * share the card flag. Both render bytes through CardUtils.toHex, so a null array prints as
     * (none).
     */
    public static void cardLogBytes(String log, byte[] bytes) {
        if (LogFlags.cardLogEnabled) {
            Log.d("OctopusOCAPLog", log + " " + CardUtils.toHex(bytes));
        }
    }

    /**
     * Make errors obvious in adb.
     */
    public static void error(String log) {
        if (LogFlags.logEnabled)
            Log.e(TAG, log);
    }

    public static void debug(String log) {
        if (LogFlags.logEnabled)
            Log.d(TAG, log);
    }

    /**
     * For image debugging
     */
    public static void imageLog(String log) {
        if (LogFlags.imageLogEnabled)
            Log.d(ImageLogTAG, log);
    }

    /**
     * Logs a long string in chunks of 1000 characters.
     */
    public static void logLong(String str) {
        // A 2500-character string gives 2500/1000 = 2, so the loop runs for i = 0, 1 and 2. It
        // logs slices 0–1000, 1000–2000 and 2000–2500, the last cut short by the clamp below. A
        // null str throws before any output.
        int i = 0;
        for (; i <= str.length() / 1000; i++) {
            String substr;
            int firstIdx = i * 1000;
            int secondIdx = (i + 1) * 1000;
            if (secondIdx > str.length())
                secondIdx = str.length();
            substr = str.substring(firstIdx, secondIdx);
            info(substr);
        }
    }

    public static void cardLogWithBytes(String strMsg, byte[] arrBytes) {
        if (LogFlags.cardLogEnabled)
            Log.d(CardLogTAG, strMsg + " " + CardUtils.toHex(arrBytes));
    }

    public static void info(String log) {
        if (LogFlags.logEnabled)
            Log.d(TAG, log);
    }

    /**
     * Low(er)-priority logging. Automatically prepends the thread ID and method that
     * called this method.
     *
     * @param message The base log string. May contain formatting specifiers.
     * @param args Optional (but) varargs to fill in the formatting specifiers.
     */
    public static void verbose(String message, Object... args) {
        if (LogFlags.logEnabled) Log.v(TAG, formatMessage(message, args));
    }

    /**
     * Delegated message formatter.
     */
    private static String formatMessage(String message, Object... args) {
        // Calling with no arguments still passes an empty array, so the message is parsed as a
        // format string anyway. A literal percent sign must therefore be written as %%.
        if (args != null) message = String.format(Locale.US, message, args);
        String callingMethod = "<unknown>";
        StackTraceElement[] steVals = new Throwable().fillInStackTrace().getStackTrace();
        // Frame 0 is this method and frame 1 the public wrapper that called it, so the search
        // starts at 2. With fewer frames the caller stays <unknown>.
        for (int offset = 2; offset < steVals.length; offset++) {
            if (!steVals[offset].getClass().equals(AppLog.class)) {
                String className = steVals[offset].getClassName();
                // Trimming at the last '.' and then the last '$' turns a.b.Outer$Inner into Inner,
                // giving output like [12] Inner.run: text.
                className = className.substring(className.lastIndexOf('.') + 1);
                className = className.substring(className.lastIndexOf('$') + 1);
                callingMethod = className + "." + steVals[offset].getMethodName();
                break;
            }
        }
        message = String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), callingMethod, message);
        return message;
    }

    public static void cardLogFormat(String message, Object... args) {
        if (LogFlags.cardLogEnabled) Log.d(CardLogTAG, formatMessage(message, args));
    }

    public static void debugFormat(String message, Object... args) {
        if (LogFlags.logEnabled) Log.d(TAG, formatMessage(message, args));
    }

    public static void errorFormat(String message, Object... args) {
        if (LogFlags.logEnabled) Log.e(TAG, formatMessage(message, args));
    }
}
