/*
 * Static string helpers for display; the three formatters return an empty string for null input
 * and use US symbols, so their output does not change with the device locale.
 */
package com.brabeto.octopusframework.cardenquiry;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
    public static String appendBracketed(String str1, String str2) {
        return str1 + " [" + str2 + "]";
    }

    /**
     * One decimal place with thousands grouping: 1234.56 gives HKD 1,234.6, and -5 gives HKD -5.0
     * through the negative subpattern.
     */
    public static String formatHkdAmount(BigDecimal val) {
        return val != null ? new DecimalFormat("HKD ###,##0.0;HKD -###,##0.0", new DecimalFormatSymbols(Locale.US)).format(val) : "";
    }

    public static String formatDateTime(Date date) {
        return date != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date) : "";
    }

    public static String formatAmount(BigDecimal val) {
        // No grouping and one decimal place: 1234.56 gives 1234.6.
        return val != null ? new DecimalFormat("###0.0", new DecimalFormatSymbols(Locale.US)).format(val) : "";
    }
}
