/*
 * Maps two shop mode constants to string codes equal to their names. getCode and parse convert
 * either way and return null for null input.
 */
package com.brabeto.mpcore.util.constantsmap;

import java.util.HashMap;

public enum ShopMode {

    OFFLINE("OFFLINE"),
    ONLINE("ONLINE");

    private static final HashMap<String, ShopMode> STRING_MAP = new HashMap<>();

    static {
        for (ShopMode v : values()) {
            STRING_MAP.put(v.code, v);
        }
    }

    private final String code;

    ShopMode(String code) {
        this.code = code;
    }

    public static String getCode(ShopMode e) {
        return (e == null) ? null : e.code;
    }

    /**
     * Exact match only: parse("ONLINE") gives ONLINE, while parse("online") gives null.
     */
    public static ShopMode parse(String code) {
        if (code == null) return null;
        return STRING_MAP.get(code);
    }
}
