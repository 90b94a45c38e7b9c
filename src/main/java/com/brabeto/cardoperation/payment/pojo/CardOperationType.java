/*
 * Maps each card operation to a fixed two-character code, in both directions. getCode gives an
 * operation's code, and parse looks the code up in a static map built from values() when the class
 * loads.
 */
package com.brabeto.cardoperation.payment.pojo;

import java.util.HashMap;

public enum CardOperationType {

    ADD_TO_CARD("FA"), DEDUCT_FROM_CARD("FD"), ADHOC_TOPUP("AV"), OCTOPUS_DOLLAR("O$"), REFUND("OR"), REBATE("OB");
    private final String code;

    CardOperationType(String code_) {
        this.code = code_;
    }

    public String getCode() {
        return code;
    }

    /**
     * Must be declared above the static block that fills it, since static initializers run in text
     * order and the map has to exist before the loop adds to it.
     */
    private static final HashMap<String, CardOperationType> STRING_MAP = new HashMap<String, CardOperationType>();

    /**
     * Null-tolerant form of the instance getter: a null operation gives null instead of throwing.
     */
    public static String getCode(CardOperationType s_) {
        if (s_ == null)
            return null;
        return s_.getCode();
    }

    static {
        for (CardOperationType date : CardOperationType.values()) {
            STRING_MAP.put(date.getCode(), date);
        }
    }

    /**
     * Matching is exact: "FA" gives ADD_TO_CARD, but "fa", an unknown code or null gives null.
     */
    public static CardOperationType parse(String code) {
        if (code == null) {
            return null;
        }
        return STRING_MAP.get(code);
    }
}
