package com.brabeto.oepay.mportal.preferences;

/**
 * Maps preference type ordinals to switch case indexes.
 */
public final class EnumSwitchMap {
    /**
     * Indexed by ordinal, so reordering the enum keeps the mapping right. A constant added without
     * a line below maps to 0.
     */
    public static final int[] preferenceTypeMapping = new int[PreferenceRepository.PreferenceType.values().length];

    static {
        preferenceTypeMapping[PreferenceRepository.PreferenceType.MAIN.ordinal()] = 1;
        preferenceTypeMapping[PreferenceRepository.PreferenceType.SAFETY_NET.ordinal()] = 2;
        preferenceTypeMapping[PreferenceRepository.PreferenceType.REGISTRATION.ordinal()] = 3;
        preferenceTypeMapping[PreferenceRepository.PreferenceType.CASHIER.ordinal()] = 4;
        preferenceTypeMapping[PreferenceRepository.PreferenceType.OWNER.ordinal()] = 5;
    }
}
