/*
 * Static helpers that open a named private SharedPreferences file and read, write or clear one
 * entry. Writes use commit, so they finish before returning, and the boolean success result is not
 * used. Only getString and putString check for a null Context: they return the default or do
 * nothing. getInt, putInt and clearPreferences call the Context directly, so a null Context throws
 * NullPointerException there.
 */
package com.brabeto.oepay.mportal.preferences;

import android.content.Context;
import android.content.SharedPreferences;

class PreferenceHelper {

    public static String getString(Context context, String preferenceName, String key, String defValue) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
            // Gives defValue when the key is absent. SharedPreferences throws ClassCastException
            // if the key holds a non-string value.
            return pref.getString(key, defValue);
        }
        return defValue;
    }

    public static void putString(Context context, String preferenceName, String key, String value) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    public static int getInt(Context context, String preferenceName, String key, int defValue) {
        SharedPreferences pref = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return pref.getInt(key, defValue);
    }

    public static void clearPreferences(Context context, String preferenceName) {
        SharedPreferences pref = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Removes every key in this one file, leaving other named files untouched.
        pref.edit().clear().commit();
    }

    public static void putInt(Context context, String preferenceName, String key, int value) {
        SharedPreferences pref = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }
}
