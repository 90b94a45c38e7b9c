/*
 * Two-valued choice, old or new, each with a lowercase code. A lookup map built when the class
 * loads lets parse turn a code back into its constant.
 */
package com.brabeto.mpcore.pojo.certPin;

import java.util.HashMap;

public enum CertPinMethod {

    OLD("old"),
    NEW("new");

    private final String code;

    private static final HashMap<String, CertPinMethod> STRING_MAP = new HashMap<>();

    static {
        for (CertPinMethod m : CertPinMethod.values()) {
            STRING_MAP.put(m.code, m);
        }
    }

    private CertPinMethod(String code) {
        this.code = code;
    }

    public static String getCode(CertPinMethod certPinMethod){
        return null == certPinMethod ? null : certPinMethod.code;
    }

    /**
     * Exact match only: "new" gives NEW, while "NEW" or null gives null rather than an exception.
     */
    public static CertPinMethod parse(String code) {
        if (null == code) {
            return null;
        }
        return STRING_MAP.get(code);
    }

    public String getCode() {
        return code;
    }
}
