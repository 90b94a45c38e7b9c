package com.brabeto.oepay.mportal.extensions;

/**
 * Provides useful extensions for Long and `java.lang.Long`.
 */
public final class LongExtensionsKt {

    public static final boolean isNullOrZero(Long value) {
        // Checks null first so unboxing never throws NullPointerException.
        return value == null || value.longValue() == 0L;
    }
}
