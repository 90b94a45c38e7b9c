/*
 * Reads and writes single typed values in a named SharedPreferences file opened in private mode,
 * fetching the file again on every call. Setters call commit, which writes synchronously, and its
 * success flag is discarded. BigDecimal values are kept as plain-text strings.
 */
package octopus.card.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.math.BigDecimal;

public class PrefsHelper {

    public static boolean getBoolean2(Context context, String prefName, String prefKey, boolean defVal) {
        // Reading a key stored under another type, such as a string read through getBoolean2,
        // throws ClassCastException instead of returning defVal.
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return sp.getBoolean(prefKey, defVal);
    }

    public static void setBoolean(Context context, String prefName, String prefKey, boolean prefValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEdit = sp.edit();
        prefEdit.putBoolean(prefKey, prefValue);
        prefEdit.commit();
    }

    public static String getString2(Context context, String prefName, String prefKey, String defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return sp.getString(prefKey, defaultVal);
    }

    public static void setString(Context context, String prefName, String prefKey, String prefValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEdit = sp.edit();
        prefEdit.putString(prefKey, prefValue);
        prefEdit.commit();
    }

    public static long getLong2(Context context, String prefName, String prefKey, long defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return sp.getLong(prefKey, defaultVal);
    }

    public static void setLong(Context context, String prefName, String prefKey, long prefValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEdit = sp.edit();
        prefEdit.putLong(prefKey, prefValue);
        prefEdit.commit();
    }

    public static BigDecimal getDecimal(Context context, String prefName, String prefKey, BigDecimal defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // defaultValue is dereferenced even when the key exists, so it must not be null. A missing
        // key parses the default's own text back into a new BigDecimal.
        String valueStr = sp.getString(prefKey, defaultValue.toPlainString());
        // An empty string, which setDecimal stores for null, returns null rather than the default.
        // Text that is not a number throws NumberFormatException.
        if (!TextUtils.isEmpty(valueStr))
            return new BigDecimal(valueStr);
        else
            return null;
    }

    public static void setDecimal(Context context, String prefName, String prefKey, BigDecimal prefValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEdit = sp.edit();

        // toPlainString avoids exponent form: 1E+3 is stored as 1000 and reads back with scale 0,
        // equal by compareTo but not by equals.
        if (prefValue != null)
            prefEdit.putString(prefKey, prefValue.toPlainString());
        else
            prefEdit.putString(prefKey, "");

        prefEdit.commit();
    }
}
