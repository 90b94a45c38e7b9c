/*
 * Static helpers converting between Date or BigDecimal values and fixed-pattern strings for HTTP
 * headers, server fields and display. Each call builds a fresh SimpleDateFormat or DecimalFormat
 * with Locale.US, so digits, month names and separators ignore the device locale and no formatter
 * instance is shared between threads. Date and decimal formatters return an empty string for null,
 * and date parsers return null for null or unparseable text.
 */
package com.brabeto.mpcore.base.helper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FormatHelper {

    /**
     * The zzz field prints a zone name; formatting uses the default zone unless one is set, which
     * is why formatHttpHeaderDate forces GMT.
     */
    public static final String DATE_RFC1123 = "EEE, dd MMM yyyy HH:mm:ss zzz";
    /**
     * One decimal place with no grouping: 1234.56 gives "1234.6", with DecimalFormat's default
     * half-even rounding.
     */
    public static final String DECIMAL_FORMAT = "###0.0";
    /**
     * Explicit negative subpattern: 1234.5 gives "HKD 1,234.5" and -1234.5 gives "HKD -1,234.5".
     */
    public static final String HKD_DECIMAL_WITH_NEGATIVE_SIGN_FORMAT = "HKD ###,##0.0;HKD -###,##0.0";
    public static final String DISPLAY_TIME_ONLY = "HH:mm:ss";
    public static final String NEW_SERVER_DISPLAY_DATE_ONLY = "yyyy-MM-dd";
    public static final String NEW_SERVER_DISPLAY_FULL_DATE = "yyyy-MM-dd HH:mm:ss";
    /**
     * R and $ are literal prefix characters here; 5 gives "R$5.00", and with no negative
     * subpattern -5 gives "-R$5.00".
     */
    public static final String REWARDS_FORMAT = "R$###0.00";

    public static final String OOS_AAVS_DOB_FORMAT = "ddMMyyyy";
    /**
     * 42 gives "00000042", -42 keeps its sign inside the width as "-0000042", and wider values
     * such as 123456789 are not truncated.
     */
    public static final String LEADING_EIGHT_ZERO = "%08d";

    /**
     * Same pattern text as the NEW_SERVER_DISPLAY constants, so display and server helpers produce
     * identical strings.
     */
    public static final String SERVER_DATE_ONLY = "yyyy-MM-dd";
    public static final String SERVER_FULL_DATE = "yyyy-MM-dd HH:mm:ss";
    public static final String SERVER_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * A colon, not a dot, separates seconds from the SSS milliseconds field, and T is a quoted
     * literal.
     */
    public static final String SERVER_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss:SSS";
    public static final String TNC_GRACE_PERIOD_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String SERVER_DISPLAY_NO_SECONDS_FULL_DATE = "yyyy-MM-dd HH:mm";
    public static final String LEADING_FIVE_ZERO = "%05d";

    /**
     * DateFormat.parse(String) reads from the start and ignores trailing characters; text that
     * does not match from the first character throws ParseException, which is turned into null.
     */
    public static Date parseHttpHeaderDate(String dateString) {
        DateFormat format;
        Date date = null;
        if (dateString == null) {
            return null;
        }
        else {
            format = new SimpleDateFormat(DATE_RFC1123, Locale.US);
            try {
                date = format.parse(dateString);
            }
            catch (ParseException e) {

                date = null;
            }
        }
        return date;
    }

    public static String formatHttpHeaderDate(Date date) {
        DateFormat format;
        if (date != null) {
            format = new SimpleDateFormat(DATE_RFC1123, Locale.US);
            // Without this the time and zone name would follow the device's default zone, whereas
            // HTTP header dates are written in GMT.
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.format(date);
        }
        else {
            return "";
        }
    }

    public static String formatDecimal(BigDecimal bd) {
        if (bd != null) {
            return new DecimalFormat(DECIMAL_FORMAT, new DecimalFormatSymbols(Locale.US)).format(bd);
        }
        else {
            return "";
        }
    }

    public static String formatHKDDecimal(BigDecimal bd) {
        if (bd != null) {
            return new DecimalFormat(HKD_DECIMAL_WITH_NEGATIVE_SIGN_FORMAT, new DecimalFormatSymbols(Locale.US)).format(bd);
        }
        else {
            return "";
        }
    }

    public static String formatRewardsDecimal(BigDecimal bd) {
        if (bd != null) {
            return new DecimalFormat(REWARDS_FORMAT, new DecimalFormatSymbols(Locale.US)).format(bd);
        }
        else {
            return "";
        }
    }

    /**
     * HH is the 24-hour clock, zero-padded, so the output is always eight characters.
     */
    public static String formatDisplayTimeOnly(Date date) {
        if (date != null) {
            return new SimpleDateFormat(DISPLAY_TIME_ONLY, Locale.US).format(date);
        }
        else {
            return "";
        }
    }

    public static String formatDisplayDateOnly(Date date) {
        if (date != null) {
            return new SimpleDateFormat(NEW_SERVER_DISPLAY_DATE_ONLY, Locale.US).format(date);
        }
        else {
            return "";
        }

    }

    public static String formatDisplayFullDate(Date date) {
        if (date != null) {
            return new SimpleDateFormat(NEW_SERVER_DISPLAY_FULL_DATE, Locale.US).format(date);
        }
        else {
            return "";
        }

    }

    public static Date parseDisplayFullDate(String dateString) {
        DateFormat format;
        Date date = null;
        if (dateString == null) {
            return null;
        }
        else {
            // Inverse of formatDisplayFullDate; both use the default time zone, so a round trip
            // keeps the instant to the second.
            format = new SimpleDateFormat(NEW_SERVER_DISPLAY_FULL_DATE, Locale.US);
            try {
                date = format.parse(dateString);
            }
            catch (ParseException e) {
                date = null;
            }
        }
        return date;
    }

    /**
     * Day, month and four-digit year with no separators, eight characters in all.
     */
    public static String formatOOSAAVSDOB(Date date) {
        if (date != null) {
            return new SimpleDateFormat(OOS_AAVS_DOB_FORMAT, Locale.US).format(date);
        }
        else {
            return "";
        }
    }

    public static String leadingEightZeroFormatter(int number) {

        try {
            return String.format(LEADING_EIGHT_ZERO, number);

        }
        catch (Exception e) {
            return "";
        }

    }

    /**
     * Null, blank, non-numeric or out-of-int-range text makes Integer.parseInt throw
     * NumberFormatException, caught below to give "". For example, "0123" parses to 123 and gives
     * "00000123".
     */
    public static String leadingEightZeroFormatter(String number) {

        try {

            return String.format(LEADING_EIGHT_ZERO, Integer.parseInt(number));

        }
        catch (Exception e) {
            return "";
        }

    }

    public static String leadingFiveZeroFormatter(int number) {

        try {
            return String.format(LEADING_FIVE_ZERO, number);

        }
        catch (Exception e) {
            return "";
        }

    }

    /**
     * Same as the String overload of leadingEightZeroFormatter but five wide: "7" gives "00007"
     * and "abc" gives "".
     */
    public static String leadingFiveZeroFormatter(String number) {

        try {

            return String.format(LEADING_FIVE_ZERO, Integer.parseInt(number));

        }
        catch (Exception e) {
            return "";
        }

    }

    /**
     * Reduces twelve digits covering year through minute to the year-month-day part. Unlike the
     * Date parsers, it returns "" rather than null for null or unparseable input.
     */
    public static String parseCardEnquiryDateFormat(String dateString) {
        DateFormat format;
        Date date = null;
        if (dateString == null) {
            return "";
        }
        // The default lenient parser rolls out-of-range fields forward, so month 13 becomes the
        // next year's first month instead of failing.
        format = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
        try {
            date = format.parse(dateString);
        }
        catch (ParseException e) {
            date = null;
        }
        if (date == null) {
            return "";
        }
        // Both formatters use the default time zone, so the calendar day written matches the day
        // parsed.
        format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return format.format(date);
    }

    /**
     * Yields midnight of that day in the device's default time zone.
     */
    public static Date parseServerDateOnly(String dateString) {
        DateFormat format;
        Date date = null;
        if (dateString == null) {
            return null;
        }
        else {
            format = new SimpleDateFormat(SERVER_DATE_ONLY, Locale.US);
            try {
                date = format.parse(dateString);
            }
            catch (ParseException e) {
                date = null;
            }
        }
        return date;
    }

    public static Date parseServerFullDate(String dateString) {
        DateFormat format;
        Date date = null;
        if (dateString == null) {
            return null;
        }
        else {
            format = new SimpleDateFormat(SERVER_FULL_DATE, Locale.US);
            try {
                date = format.parse(dateString);
            }
            catch (ParseException e) {
                date = null;
            }
        }
        return date;
    }

    public static String formatServerDateOnly(Date date) {
        if (date != null) {
            return new SimpleDateFormat(SERVER_DATE_ONLY, Locale.US).format(date);
        }
        else {
            return "";
        }

    }

    public static String formatServerFullDate(Date date) {
        if (date != null) {
            return new SimpleDateFormat(SERVER_FULL_DATE, Locale.US).format(date);
        }
        else {
            return "";
        }

    }

    /**
     * Seconds are dropped, not rounded, so 10:15:59 prints as 10:15.
     */
    public static String formatNoSecondFullDate(Date date) {
        if (date != null) {
            return new SimpleDateFormat(SERVER_DISPLAY_NO_SECONDS_FULL_DATE, Locale.US).format(date);
        }
        else {
            return "";
        }

    }

    /**
     * Expects the colon before milliseconds; a dot-separated fraction fails at that character and
     * returns null.
     */
    public static Date parseServerTimestamp(String dateString) {
        DateFormat format;
        Date date = null;
        if (dateString == null) {
            return null;
        }
        else {
            format = new SimpleDateFormat(SERVER_TIMESTAMP_FORMAT, Locale.US);
            try {
                date = format.parse(dateString);
            }
            catch (ParseException e) {
                date = null;
            }
        }
        return date;
    }

    /**
     * Like parseServerTimestamp without milliseconds; because trailing text is ignored, an input
     * that still ends in ":SSS" parses with its milliseconds dropped.
     */
    public static Date parseTncGracePeriodTimestamp(String dateString) {
        DateFormat format;
        Date date = null;
        if (dateString == null) {
            return null;
        }
        else {
            format = new SimpleDateFormat(TNC_GRACE_PERIOD_TIMESTAMP_FORMAT, Locale.US);
            try {
                date = format.parse(dateString);
            }
            catch (ParseException e) {
                date = null;
            }
        }
        return date;
    }

    public static String formatServerTimestamp(Date date) {

        if (date != null) {
            return new SimpleDateFormat(SERVER_TIMESTAMP_FORMAT, Locale.US).format(date);
        }
        else {
            return "";
        }

    }

    /**
     * The pattern #.0 allows no integer digits, so 0.5 gives ".5", zero gives ".0" and 12.34 gives
     * "12.3".
     */
    public static String formatServerDecimal(BigDecimal bd) {
        if (bd != null) {
            return new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US)).format(bd);
        }
        else {
            return "";
        }
    }

    /**
     * No null handling: a null argument appears as the text "null", so ("Active", null) gives
     * "Active [null]".
     */
    public static String formatStatusString(String prettyString, String status) {
        return prettyString + " [" + status + "]";
    }

}
