/*
 * Enumerates business categories, each with a string code; a lookup map filled once at class load
 * turns a code back into its constant.
 */
package com.brabeto.mpcore.pojo.authenticate;

import java.util.HashMap;

public enum  BizCat {

    SME("SME"),
    TAXI("TAXI"),
    HAWKER("HAWKER");

    private final String code;

    private static final HashMap<String, BizCat> STRING_MAP = new HashMap<>();

    static {
        for (BizCat value : values()) {
            STRING_MAP.put(value.code, value);
        }
    }

    public static String getCode(BizCat bizCat){
        return bizCat == null ? null : bizCat.code;
    }

    /**
     * Exact, case-sensitive match, so null or an unknown code such as "sme" gives null.
     */
    public static BizCat parse(String data) {
        return data == null ? null : STRING_MAP.get(data);
    }

    BizCat(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }




}
