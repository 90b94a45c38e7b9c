/*
 * Converts a threetenbp LocalDate into a Calendar.
 */
package com.brabeto.oepay.mportal.extensions;

import java.util.Calendar;

public final class LocalDateExtensionsKt {

    public static final Calendar toCalendar(org.threeten.bp.LocalDate date) {
        // The calendar starts at the current moment in the default zone. Only the date fields are
        // replaced, so the time-of-day fields stay at now.
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based
        calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        return calendar;
    }
}
