/*
 * Maps six application status constants to string codes equal to their names, with null-tolerant
 * conversion in both directions.
 */
package com.brabeto.mpcore.util.constantsmap;

import java.util.HashMap;

public enum ApplicationExternalStatus {

    IN_PROGRESS("IN_PROGRESS"),
    PENDING_ACTIVATE("PENDING_ACTIVATE"),
    APPROVED("APPROVED"),
    CANCELLED("CANCELLED"),
    REJECTED("REJECTED"),
    PENDING_DOC("PENDING_DOC");

    /**
     * Filled by the static block below after all constants exist. Because codes equal names,
     * parse("REJECTED") returns REJECTED and any other spelling returns null.
     */
    private static final HashMap<String, ApplicationExternalStatus> STRING_MAP = new HashMap<>();

    static {
        for (ApplicationExternalStatus v : values()) {
            STRING_MAP.put(v.code, v);
        }
    }

    private final String code;

    private ApplicationExternalStatus(String code) {
        this.code = code;
    }

    /**
     * Returns null for a null argument instead of throwing.
     */
    public static String getCode(ApplicationExternalStatus e) {
        return (e == null) ? null : e.code;
    }

    public static ApplicationExternalStatus parse(String code) {
        if (code == null) return null;
        return STRING_MAP.get(code);
    }
}
