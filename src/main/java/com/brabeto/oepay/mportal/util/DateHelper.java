/*
 * Compares two dates at a chosen precision by zeroing the finer Calendar fields of each, worked in
 * the default time zone.
 */
package com.brabeto.oepay.mportal.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the lists.
 */
public final class DateHelper {

    private DateHelper() {
    }

    /**
     * Compares two dates with every {@link Calendar} field finer than the given one cleared
     * (e.g. {@link Calendar#MILLISECOND} compares them whole).
     */
    public static int compareTruncated(Date first, Date second, int field) {
        return truncate(first, field).compareTo(truncate(second, field));
    }

    private static Date truncate(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Ordered finest first. The loop clears fields until it meets the requested one, so
        // DAY_OF_MONTH clears the four time fields, and a field not listed here clears all six,
        // comparing by year.
        int[] finer = {Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH, Calendar.MONTH};
        for (int f : finer) {
            if (f == field) {
                break;
            }
            // Days of the month start at 1; the other fields start at 0.
            calendar.set(f, f == Calendar.DAY_OF_MONTH ? 1 : 0);
        }
        return calendar.getTime();
    }
}
