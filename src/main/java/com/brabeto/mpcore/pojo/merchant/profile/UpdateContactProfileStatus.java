/*
 * Lists the states of a contact profile update and maps each one to a string code that equals the
 * constant's name, with lookups in both directions.
 */
package com.brabeto.mpcore.pojo.merchant.profile;

import java.util.HashMap;

public enum UpdateContactProfileStatus {

    NONE("NONE"),
    VERIFY_NEW_PHONE("VERIFY_NEW_PHONE"),
    VERIFY_PASSWORD("VERIFY_PASSWORD"),
    VERIFY_OLD_EMAIL("VERIFY_OLD_EMAIL"),
    VERIFY_NEW_EMAIL("VERIFY_NEW_EMAIL"),
    APPROVED("APPROVED"),
    CANCELLED("CANCELLED");

    /**
     * Filled once by the static block below and only read afterwards, so parse is a single map
     * lookup.
     */
    private static final HashMap<String, UpdateContactProfileStatus> STRING_MAP = new HashMap<>();

    static {
        // Enum constants are built before this static block runs, so values() already holds all
        // seven.
        for (UpdateContactProfileStatus v : values()) {
            STRING_MAP.put(v.value, v);
        }
    }

    private String value;

    UpdateContactProfileStatus(String value) {
        this.value = value;
    }

    /**
     * Null-tolerant form of getCode: a null status gives null instead of throwing.
     */
    public static String getCode(UpdateContactProfileStatus e) {
        return e == null ? null : e.value;
    }

    /**
     * Returns null for null input or for any string that is not an exact, case-sensitive code. For
     * example, "approved" gives null and "APPROVED" gives APPROVED.
     */
    public static UpdateContactProfileStatus parse(String value) {
        if (value == null) return null;
        return STRING_MAP.get(value);
    }

    public String getCode() {
        return value;
    }
}
