/*
 * Maps two bank account type constants to string codes and back. getCode(null) and parse(null)
 * both return null, and parse also returns null for any unknown code.
 */
package com.brabeto.mpcore.util.constantsmap;

import java.util.HashMap;

public enum BankAccType {

    PERSONAL("PERSONAL"),
    BUSINESS("BUSINESS");

    /**
     * Lookup is exact, so "personal" does not match PERSONAL.
     */
    private static final HashMap<String, BankAccType> STRING_MAP = new HashMap<>();

    static {
        for (BankAccType v : values()) {
            STRING_MAP.put(v.code, v);
        }
    }

    private final String code;

    BankAccType(String code) {
        this.code = code;
    }

    public static String getCode(BankAccType e) {
        return (e == null) ? null : e.code;
    }

    public static BankAccType parse(String code) {
        if (code == null) return null;
        return STRING_MAP.get(code);
    }
}
