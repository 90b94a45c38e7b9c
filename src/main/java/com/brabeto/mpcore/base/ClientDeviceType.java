/*
 * Maps each client platform to a short string code and back; parse and the static getCode both
 * turn null into null instead of failing.
 */
package com.brabeto.mpcore.base;

import java.util.HashMap;

public enum ClientDeviceType {

    ANDROID("ARD"),
    IOS("IOS");

    private final String code;

    private ClientDeviceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public static String getCode(ClientDeviceType type) {
        return type == null ? null : type.getCode();
    }

    /**
     * Filled by the static block, which runs after every constant exists. Lookups are
     * case-sensitive, so parse returns null for any code not stored here.
     */
    private static final HashMap<String, ClientDeviceType> STRING_MAP =
            new HashMap<>();
    static
    {
        for(ClientDeviceType type : ClientDeviceType.values())
        {
            STRING_MAP.put(type.getCode(), type);
        }
    }

    public static ClientDeviceType parse(String code)
    {
        return code == null ? null : STRING_MAP.get(code);
    }


}
