package com.brabeto.oepay.mportal.core.logging;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

/**
 * Each get() call builds a new FirebaseCrashlyticsLogger from whatever DateTimeFormatHelper the
 * provider returns at that moment.
 */
public final class FirebaseCrashlyticsLoggerFactory implements d.a.c_2<FirebaseCrashlyticsLogger> {
    private final g.a.a_2<DateTimeFormatHelper> dateTimeParserProvider;

    public FirebaseCrashlyticsLoggerFactory(g.a.a_2<DateTimeFormatHelper> dateTimeParserProvider) {
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    public static FirebaseCrashlyticsLoggerFactory create(g.a.a_2<DateTimeFormatHelper> dateTimeParserProvider) {
        return new FirebaseCrashlyticsLoggerFactory(dateTimeParserProvider);
    }

    @Override
    public FirebaseCrashlyticsLogger get() {
        return new FirebaseCrashlyticsLogger(this.dateTimeParserProvider.get());
    }
}
