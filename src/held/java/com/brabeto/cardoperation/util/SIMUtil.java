/*
 * Static helpers that format dates as text, left-pad numbers with zeros to eight digits, check
 * whether a secure element API class can be loaded, and map transaction type values. No state is
 * kept between calls: each date method builds its own SimpleDateFormat, so no formatter is shared
 * between threads.
 */
package com.brabeto.cardoperation.util;

import android.os.Build;

import com.brabeto.cardoperation.enquiry.pojo.CardData;
import com.brabeto.cardoperation.enquiry.pojo.TxnHistoryItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import ue.SimCardVo;

import ye.Logger;

public class SIMUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_FORMAT_WITH_TIME = "yyyy-MM-dd HH:mm";
    /**
     * As a DecimalFormat pattern this prints at least one integer digit and exactly one fraction
     * digit, with no grouping, so 1234.56 would print as 1234.6.
     */
    public static final String DECIMAL_FORMAT = "###0.0";
    /**
     * Same pattern behind a literal currency prefix, e.g. 12.5 prints as "HKD 12.5".
     */
    public static final String HKD_DECIMAL_FORMAT = "HKD " + DECIMAL_FORMAT;

    /**
     * Date format to the given format
     */
    public static String dateFormatter(Date date) {
        // Uses the device's default time zone, so the same Date can print as different days on
        // devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return sdf.format(date);
    }

    /**
     * Date time format to the given format
     */
    public static String dateTimeFormatter(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_WITH_TIME);
        return sdf.format(date);
    }

    /**
     * Date time format to display GMT +8
     */
    public static String dateTimeFormatterGMT8(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_WITH_TIME);
        // A fixed offset replaces the device zone, so the output does not depend on device
        // settings: an instant at 16:30 UTC prints as 00:30 on the next calendar day.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return sdf.format(date);
    }

    /**
     * Check sim api is available in this device or not
     */
    public static boolean isSimApiAvailable() {
        int SDK_INT = Build.VERSION.SDK_INT;
        boolean simApiEnabled = false;
        try {
            // API 28 and later ship the platform android.se.omapi package; older releases can only
            // use the external library class, so the class to probe depends on the SDK level.
            if (SDK_INT >= Build.VERSION_CODES.P) {
                Class.forName("android.se.omapi.SEService");
            } else {
                Class.forName("org.simalliance.openmobileapi.SEService");
            }
            // Reached only if forName did not throw; only the class's presence is checked and no
            // service is bound.
            simApiEnabled = true;
        } catch (ClassNotFoundException e) {
        }
        return simApiEnabled;
    }

    /**
     * Number to the string
     */
    public static String leadingEightZeroFormatter(String number) {
        String formattedNumber = "";
        try {
            // Null, empty and the literal text "null" all skip parsing and give an empty result.
            if (number != null && !number.equals("") && !number.equals("null")) {
                // "123" becomes "00000123"; "-5" becomes "-0000005" because the sign counts toward
                // the width; longer values are not cut, so "123456789" stays nine digits.
                // Non-numeric text or a value outside int range throws NumberFormatException,
                // which is logged and gives "".
                formattedNumber = String.format("%08d", Integer.parseInt(number));
            }
        } catch (Exception e) {
            Logger.log("Input number: " + number);
            e.printStackTrace();
        }
        return formattedNumber;
    }

    public static String leadingEightZeroFormatter(long number) {
        String formattedNumber = "";
        try {
            // Same eight-digit padding as the String overload, without parsing; a long wider than
            // eight digits prints in full.
            formattedNumber = String.format("%08d", number);
        } catch (Exception e) {
        }
        return formattedNumber;
    }

    public static String leadingEightZeroFormatter(int number) {
        String formattedNumber = "";
        try {
            formattedNumber = String.format("%08d", number);
        } catch (Exception e) {
        }
        return formattedNumber;
    }

    /**
     * Translate the card data
     */
    public static CardData translateCardVo(SimCardVo simCardVo) {
        CardData cardData = new CardData();
        throw null;
    }

    /**
     * Translate the sim transaction type
     */
    private static TxnHistoryItem.SimTxnType translateSIMTransactionType(ha.SimTransactionType sim) {
        // Each of the five values maps to the constant of the same name; any other value,
        // including null, gives null.
        if (sim == ha.SimTransactionType.AutoReloadedDeduction) {
            return TxnHistoryItem.SimTxnType.AutoReloadedDeduction;
        } else if (sim == ha.SimTransactionType.Deduction) {
            return TxnHistoryItem.SimTxnType.Deduction;
        } else if (sim == ha.SimTransactionType.Rebate) {
            return TxnHistoryItem.SimTxnType.Rebate;
        } else if (sim == ha.SimTransactionType.Reload) {
            return TxnHistoryItem.SimTxnType.Reload;
        } else if (sim == ha.SimTransactionType.AAVS) {
            return TxnHistoryItem.SimTxnType.AAVS;
        }
        return null;
    }
}
