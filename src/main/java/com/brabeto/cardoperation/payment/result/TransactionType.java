/*
 * Maps two-character codes to constants both ways. STRING_MAP is filled once from values(), so
 * parse("OR") returns REFUND, and a null or unknown code gives null.
 */
package com.brabeto.cardoperation.payment.result;

import java.util.HashMap;

public enum TransactionType {
    
    ADD_TO_CARD("FA"), 
    DEDUCT_FROM_CARD("FD"), 
    ADHOC_TOPUP("AV"), 
    OCTOPUS_DOLLAR("O$"),
    REFUND("OR"),
    REBATE("OB");
    

    private static final HashMap<String, TransactionType> STRING_MAP = new HashMap<String, TransactionType>();

    static {
	// Runs after every constant exists; if two constants shared a code, the later one in
	// declaration order would win.
	for (TransactionType type : TransactionType.values()) {
	    STRING_MAP.put(type.getCode(), type);
	}
    }

    private final String code;

    TransactionType(String code) {
	this.code = code;
    }

    /**
     * Null-safe form of getCode for callers that may hold no type.
     */
    public static String getCode(TransactionType type) {
	return type == null ? null : type.getCode();
    }

    public static TransactionType parse(String code) {
	if (code == null) {
	    return null;
	}
	return STRING_MAP.get(code);
    }

    public String getCode() {
	return code;
    }
}
