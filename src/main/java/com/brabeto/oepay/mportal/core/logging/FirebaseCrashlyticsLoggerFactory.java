/*
 * Creates a new FirebaseCrashlyticsLogger on every get call, wiring in the DateTimeFormatHelper
 * its provider returns at that moment. The factory keeps no state besides that provider, and
 * create is a static shortcut for the constructor.
 */
package com.brabeto.oepay.mportal.core.logging;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

public final class FirebaseCrashlyticsLoggerFactory implements dagger.internal.Factory<FirebaseCrashlyticsLogger> {
    private final javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public FirebaseCrashlyticsLoggerFactory(javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    public static FirebaseCrashlyticsLoggerFactory create(javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        return new FirebaseCrashlyticsLoggerFactory(dateTimeParserProvider);
    }

    @Override
    public FirebaseCrashlyticsLogger get() {
        return new FirebaseCrashlyticsLogger(this.dateTimeParserProvider.get());
    }
}
