/*
 * Enumerates entity types, each with a string code; a lookup map filled once when the class loads
 * turns a code back into its constant.
 */
package com.brabeto.mpcore.pojo.authenticate;

import java.util.HashMap;

public enum EntityType {

    SOLE_PROP("SOLE_PROP"),
    PARTNERSHIP("PARTNERSHIP"),
    LIMITED("LIMITED");

    private final String code;

    private static final HashMap<String, EntityType> STRING_MAP = new HashMap<>();

    static {
        for (EntityType value : values()) {
            STRING_MAP.put(value.code, value);
        }
    }

    /**
     * Static form that also accepts null and returns null for it.
     */
    public static String getCode(EntityType entityType){
        return entityType == null ? null : entityType.code;
    }

    /**
     * Exact, case-sensitive match, so null or an unknown code gives null.
     */
    public static EntityType parse(String data) {
        return data == null ? null : STRING_MAP.get(data);
    }

    EntityType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
