/*
 * Three transaction states whose codes equal their constant names. A map filled when the class
 * loads lets parse turn a code string back into a constant, and getCode goes the other way.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.HashMap;

public enum TopUpCardTxnEnquireStatus {

    SUCCESS("SUCCESS"),
    FAILED("FAILED"),
    IN_PROGRESS("IN_PROGRESS");
    private final String code;

    private static final HashMap<String, TopUpCardTxnEnquireStatus> STRING_MAP = new HashMap<>();

    static {
        for (TopUpCardTxnEnquireStatus m : TopUpCardTxnEnquireStatus.values()) {
            STRING_MAP.put(m.code, m);
        }
    }

    private TopUpCardTxnEnquireStatus(String code) {
        this.code = code;
    }

    /**
     * Tolerates null, returning null where the instance getCode would throw.
     */
    public static String getCode(TopUpCardTxnEnquireStatus topUpCardTxnEnquireStatus){
        return null == topUpCardTxnEnquireStatus ? null : topUpCardTxnEnquireStatus.code;
    }

    /**
     * Since each code equals its name, parse("FAILED") gives FAILED just as valueOf would, but an
     * unknown or null code returns null instead of throwing.
     */
    public static TopUpCardTxnEnquireStatus parse(String code) {
        if (null == code) {
            return null;
        }
        return STRING_MAP.get(code);
    }

    public String getCode() {
        return code;
    }
}
