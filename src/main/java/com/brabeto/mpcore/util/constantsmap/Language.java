/*
 * Maps two locale constants to string codes equal to their names. parse does an exact,
 * case-sensitive lookup and returns null for null or unknown input.
 */
package com.brabeto.mpcore.util.constantsmap;

import java.util.HashMap;

/**
 * A separate type from NfcTipsVo.Language, whose constants have other names, so values of the two
 * enums are not interchangeable.
 */
public enum Language {

    EN_US("EN_US"),
    ZH_HK("ZH_HK");

    private static final HashMap<String, Language> STRING_MAP = new HashMap<>();

    static {
        for (Language v : values()) {
            STRING_MAP.put(v.code, v);
        }
    }

    private final String code;

    Language(String code) {
        this.code = code;
    }

    /**
     * Null-tolerant way to read the private code field.
     */
    public static String getCode(Language e) {
        return (e == null) ? null : e.code;
    }

    public static Language parse(String code) {
        if (code == null) return null;
        return STRING_MAP.get(code);
    }
}
