/*
 * Stores a date-time format helper in a fragment's public field, where getDateTimeParser later
 * requires it to be non-null.
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

public final class DateTimeParserInjector {
    public static void injectDateTimeParser(BaseDateFragment baseDateFragment, DateTimeFormatHelper dateTimeFormatHelper) {
        baseDateFragment.dateTimeParser = dateTimeFormatHelper;
    }
}
