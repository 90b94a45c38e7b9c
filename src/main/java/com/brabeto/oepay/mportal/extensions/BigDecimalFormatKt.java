/*
 * Formats amounts through FormatHelper: toHkdDecimal uses the helper's HKD output and optionally
 * strips the currency prefix, while toDecimal returns the helper's plain decimal form unchanged.
 */
package com.brabeto.oepay.mportal.extensions;

import com.brabeto.mpcore.base.helper.FormatHelper;

import java.math.BigDecimal;

public final class BigDecimalFormatKt {

    // Default-argument bridge: bit 1 of the mask defaults includeCurrency to true.
    public static String toHkdDecimal(BigDecimal amount, boolean includeCurrency, int mask, Object marker) {
        return toHkdDecimal(amount, (mask & 1) != 0 ? true : includeCurrency);
    }

    public static final String toHkdDecimal(BigDecimal amount, boolean includeCurrency) {
        String formatted;
        if (includeCurrency) {
            formatted = FormatHelper.formatHKDDecimal(amount);
        } else {
            String withCurrency = FormatHelper.formatHKDDecimal(amount);
            // Only the exact leading "HKD " with its trailing space is removed; output without
            // that prefix is returned as the helper produced it.
            formatted = kotlin.text.StringsKt.removePrefix(withCurrency, (CharSequence) "HKD ");
        }

        return formatted;
    }

    public static final String toDecimal(BigDecimal amount) {
        return FormatHelper.formatDecimal(amount);
    }

}
