package pos.controller;

import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Connection helpers of the reader library: the phone model line for the log, the
 * "key=value;key=value" parameters of a card read, and the reader address.
 */
final class ConnectionHelpers {

    /**
     * Card-read defaults by position: timeout (s), packet length, FUDU, leading number.
     */
    static final int[] defaultValues = {60, 0, 0, 0};

    private ConnectionHelpers() {
    }

    static String getModelConnectInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * Keys are lower-cased; text without '=' (such as a bare address) gives no entries.
     */
    static Map<String, String> parseParams(String params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        for (String pair : params.split("[;,&]")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq).trim().toLowerCase(Locale.ROOT), pair.substring(eq + 1).trim());
            }
        }
        return map;
    }

    /**
     * Gives the Bluetooth address in upper case with colons, e.g. "00aabbccddee" as
     * "00:AA:BB:CC:DD:EE"; anything else is passed on as given.
     */
    static String resolveAddress(String mac) {
        if (mac == null) {
            return null;
        }
        String hex = mac.replace(":", "").replace("-", "").toUpperCase(Locale.ROOT);
        if (!hex.matches("[0-9A-F]{12}")) {
            return mac;
        }
        StringBuilder address = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                address.append(':');
            }
            address.append(hex, i, i + 2);
        }
        return address.toString();
    }
}
