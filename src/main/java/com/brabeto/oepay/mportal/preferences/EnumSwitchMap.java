/*
 * Table indexed by PreferenceFile ordinal that yields switch case numbers 1 to 5. It is sized from
 * values().length, so every constant has a slot. Any constant not assigned below keeps 0.
 */
package com.brabeto.oepay.mportal.preferences;

/**
 * Maps preference type ordinals to switch case indexes.
 */
public final class EnumSwitchMap {
    public static final int[] preferenceTypeMapping = new int[AppPreferences2.PreferenceFile.values().length];

    static {
        preferenceTypeMapping[AppPreferences2.PreferenceFile.MAIN.ordinal()] = 1;
        preferenceTypeMapping[AppPreferences2.PreferenceFile.SAFETY_NET.ordinal()] = 2;
        preferenceTypeMapping[AppPreferences2.PreferenceFile.REGISTRATION.ordinal()] = 3;
        preferenceTypeMapping[AppPreferences2.PreferenceFile.CASHIER.ordinal()] = 4;
        preferenceTypeMapping[AppPreferences2.PreferenceFile.OWNER.ordinal()] = 5;
    }
}
