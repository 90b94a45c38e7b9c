/*
 * Maps card payment states to string codes and back: each constant stores a code equal to its own
 * name, a static block indexes them in a map for parse, and both static getCode and parse pass
 * null straight through.
 */
package com.brabeto.mpcore.pojo.card;

import java.util.HashMap;

public enum CardPaymentStatus
{
    NOT_FOUND("NOT_FOUND"),
    INITIAL("INITIAL"),
    RETRY("RETRY"),
    SUCCESS("SUCCESS"),
    CANCELLED("CANCELLED"),
    TIMEOUT("TIMEOUT"),
    UNCONFIRMED("UNCONFIRMED"),
    FAIL("FAIL"),
    OVER_ANNUAL_LIMIT("OVER_ANNUAL_LIMIT"),
    CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
    INVALID_INPUT_PARAMETER("INVALID_INPUT_PARAMETER"),
    SUSPENDED_USER("SUSPENDED_USER"),
    WALLET_ANNUAL_RELOAD_EXCEED_LIMIT("WALLET_ANNUAL_RELOAD_EXCEED_LIMIT"),
    WALLET_RV_EXCEED_LIMIT("WALLET_RV_EXCEED_LIMIT"),
    SYSTEM_ERROR("SYSTEM_ERROR"),
    USER_DISABLE("USER_DISABLE"),
    OCL_DISABLE("OCL_DISABLE");

    private static final HashMap<String, CardPaymentStatus> STRING_MAP = new HashMap();
    private final String code;

    /**
     * Runs once every constant exists, so values() covers them all.
     */
    static
    {
        for (CardPaymentStatus status : values())
        {
            STRING_MAP.put(status.code, status);
        }
    }

    private CardPaymentStatus(String code)
    {
        this.code = code;
    }

    public static String getCode(CardPaymentStatus status)
    {
        return status == null ? null : status.code;
    }

    /**
     * Matching is exact and case-sensitive: parse("SUCCESS") gives SUCCESS, but parse("success")
     * or any unknown code gives null, the same as null input.
     */
    public static CardPaymentStatus parse(String value)
    {
        if (value == null)
        {
            return null;
        }
        return STRING_MAP.get(value);
    }

    public String getCode()
    {
        return code;
    }
}
