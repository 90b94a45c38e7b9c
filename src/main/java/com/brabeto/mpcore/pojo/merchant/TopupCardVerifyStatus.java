/*
 * Six verification states whose codes equal their constant names. A lookup map filled when the
 * class loads gives conversion both ways through parse and getCode.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.HashMap;

public enum TopupCardVerifyStatus {

    NOT_MATCHED("NOT_MATCHED"),
    PER_WALLET_SUS("PER_WALLET_SUS"),
    PER_WALLET_INV("PER_WALLET_INV"),
    PENDING_OTP("PENDING_OTP"),
    PENDING_ACH("PENDING_ACH"),
    ACCEPTED("ACCEPTED");

    private final String code;

    private static final HashMap<String, TopupCardVerifyStatus> STRING_MAP = new HashMap<>();

    static {
        // Fills the map once during class initialisation; after that the map is only read.
        for (TopupCardVerifyStatus m : TopupCardVerifyStatus.values()) {
            STRING_MAP.put(m.code, m);
        }
    }

    private TopupCardVerifyStatus(String code) {
        this.code = code;
    }

    /**
     * Tolerates null, returning null where calling getCode on a null reference would throw.
     */
    public static String getCode(TopupCardVerifyStatus topupCardVerifyStatus){
        return null == topupCardVerifyStatus ? null : topupCardVerifyStatus.code;
    }

    /**
     * Matching is exact and case-sensitive: "PENDING_OTP" gives PENDING_OTP, while "pending_otp"
     * or null gives null.
     */
    public static TopupCardVerifyStatus parse(String code) {
        if (null == code) {
            return null;
        }
        return STRING_MAP.get(code);
    }

    public String getCode() {
        return code;
    }
}
