/*
 * Writes log messages to Firebase Crashlytics as single lines made of a timestamp, a space, a
 * level marker such as D/ or WTF/, and then the message. The Crashlytics instance is looked up
 * lazily through CrashlyticsProvider on first use. Every line gets a fresh timestamp from
 * OffsetDateTime.now, formatted by the injected DateTimeFormatHelper.
 */
package com.brabeto.oepay.mportal.core.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

public final class FirebaseCrashlyticsLogger implements Logger {
    /**
     * Defers FirebaseCrashlytics.getInstance() until getCrashlytics is first called; later calls
     * reuse the same value.
     */
    private final kotlin.Lazy crashlytics$delegate;
    private final DateTimeFormatHelper dateTimeParser;

    public FirebaseCrashlyticsLogger(DateTimeFormatHelper dateTimeFormatHelper) {
        Intrinsics.checkNotNullParameter(dateTimeFormatHelper, "dateTimeParser");
        this.dateTimeParser = dateTimeFormatHelper;
        this.crashlytics$delegate = kotlin.LazyKt.lazy(CrashlyticsProvider.INSTANCE);
    }

    public void debug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Untagged lines put a space after the slash, so the message "hi" becomes "<timestamp> D/
        // hi".
        getCrashlytics().log(currentTimestamp() + " D/ " + message);
    }

    public void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        getCrashlytics().log(currentTimestamp() + " I/ " + message);
    }

    public void verbose(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        getCrashlytics().log(currentTimestamp() + " V/ " + message);
    }

    public void wtf(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        getCrashlytics().log(currentTimestamp() + " WTF/ " + message);
    }

    public void debugWithTag(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Tagged lines put the tag right after the slash and a space before the message, so tag
        // "Net" and message "hi" give "<timestamp> D/Net hi".
        getCrashlytics().log(currentTimestamp() + " D/" + tag + ' ' + message);
    }

    public void verboseWithTag(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        getCrashlytics().log(currentTimestamp() + " V/" + tag + ' ' + message);
    }

    /**
     * Formats the value returned by OffsetDateTime.now() with formatDateTimeMicros, so every line carries its own
     * time.
     */
    private final String currentTimestamp() {
        OffsetDateTime now = OffsetDateTime.now();
        DateTimeFormatHelper dateTimeFormatHelper = this.dateTimeParser;
        Intrinsics.checkNotNullExpressionValue(now, "now");
        return dateTimeFormatHelper.formatDateTimeMicros(now);
    }

    /**
     * The first call to getValue runs CrashlyticsProvider; later calls return the cached instance.
     */
    private final FirebaseCrashlytics getCrashlytics() {
        return (FirebaseCrashlytics) this.crashlytics$delegate.getValue();
    }
}
