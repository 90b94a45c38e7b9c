/*
 * Maps four profile-update status constants to string codes equal to their names and converts
 * either way, passing null through as null.
 */
package com.brabeto.mpcore.util.constantsmap;

import java.util.HashMap;

public enum UpdateProfileStatus {

    NO_SUBMISSION("NO_SUBMISSION"),
    PENDING("PENDING"),
    SENT_TO_DOC_VER("SENT_TO_DOC_VER"),
    NEED_DOC_PROVE("NEED_DOC_PROVE");

    /**
     * The static block fills this after all constants are built. parse returns null for any string
     * that is not one of the four codes, for example "Pending".
     */
    private static final HashMap<String, UpdateProfileStatus> STRING_MAP = new HashMap<>();

    static {
        for (UpdateProfileStatus v : values()) {
            STRING_MAP.put(v.code, v);
        }
    }

    private final String code;

    UpdateProfileStatus(String code) {
        this.code = code;
    }

    public static String getCode(UpdateProfileStatus e) {
        return (e == null) ? null : e.code;
    }

    public static UpdateProfileStatus parse(String code) {
        if (code == null) return null;
        return STRING_MAP.get(code);
    }
}
