/*
 * Two-factor methods, each tied to a fixed string code, with null-tolerant conversion both ways
 * through a static lookup map built once when the class loads.
 */
package com.brabeto.mpcore.base.error.payload;

import java.util.HashMap;

public enum TwoFactorAuthType {

    HKID("HKID"),
    BANK("BANK");

    private static final HashMap<String, TwoFactorAuthType> STRING_MAP = new HashMap<String, TwoFactorAuthType>();

    /**
     * Runs after the constants and STRING_MAP exist, so values() is complete and the map is
     * non-null here.
     */
    static
    {
        for(final TwoFactorAuthType value : values()) {
            STRING_MAP.put(value.code, value);
        }
    }

    private final String code;

    private TwoFactorAuthType(String code) {
        this.code = code;
    }

    public static String getCode(final TwoFactorAuthType twoFactorAuthType) {
        return twoFactorAuthType == null
                ? null
                : twoFactorAuthType.code;
    }

    /**
     * Exact, case-sensitive lookup: "BANK" gives BANK, while "bank", unknown codes or null give
     * null.
     */
    public static TwoFactorAuthType parse(final String value) {
        return value == null
                ? null
                : STRING_MAP.get(value);
    }
}
