/*
 * Two-valued enum, embed or cache, that converts between constants and their lowercase codes
 * through a map filled once when the class loads.
 */
package com.brabeto.mpcore.pojo.certPin;

import java.util.HashMap;

public enum CertPinSource {

    EMBED("embed"),
    CACHE("cache");

    private final String code;

    private static final HashMap<String, CertPinSource> STRING_MAP = new HashMap<>();

    static {
        for (CertPinSource m : CertPinSource.values()) {
            STRING_MAP.put(m.code, m);
        }
    }

    private CertPinSource(String code) {
        this.code = code;
    }

    /**
     * A null argument yields null here, whereas calling the instance getCode on a null reference
     * would throw a NullPointerException.
     */
    public static String getCode(CertPinSource certPinSource){
        return null == certPinSource ? null : certPinSource.code;
    }

    /**
     * "cache" gives CACHE; an unknown code such as "Cache" returns null, unlike valueOf, which
     * throws.
     */
    public static CertPinSource parse(String code) {
        if (null == code) {
            return null;
        }
        return STRING_MAP.get(code);
    }

    public String getCode() {
        return code;
    }
}
