/*
 * Fans each log call out to two sinks: the TimberLogger always receives the message, while the
 * FirebaseCrashlyticsLogger receives it only while the enabled flag is true. Both sinks are
 * injected through the constructor, which sets enabled to true, and no method in this class
 * changes it afterwards. Each method checks its arguments for null before writing anywhere, so a
 * null message reaches neither sink.
 */
package com.brabeto.oepay.mportal.core.logging;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeLogger implements Logger {
    /**
     * This flag gates only the Crashlytics side; Timber output never depends on it.
     */
    private boolean enabled;
    private final FirebaseCrashlyticsLogger firebaseCrashlyticsLogger;
    private final TimberLogger timberLogger;

    public CompositeLogger(TimberLogger timberLogger, FirebaseCrashlyticsLogger firebaseCrashlyticsLogger) {
        Intrinsics.checkNotNullParameter(timberLogger, "timberLogger");
        Intrinsics.checkNotNullParameter(firebaseCrashlyticsLogger, "firebaseCrashlyticsLogger");
        this.timberLogger = timberLogger;
        this.firebaseCrashlyticsLogger = firebaseCrashlyticsLogger;
        this.enabled = true;
    }

    public void debug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.timberLogger.debug(message);
        if (this.enabled) {
            this.firebaseCrashlyticsLogger.debug(message);
        }
    }

    public void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.timberLogger.info(message);
        if (this.enabled) {
            this.firebaseCrashlyticsLogger.info(message);
        }
    }

    public void verbose(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.timberLogger.verbose(message);
        if (this.enabled) {
            this.firebaseCrashlyticsLogger.verbose(message);
        }
    }

    public void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.timberLogger.error(message);
        if (this.enabled) {
            // Crashlytics receives errors through wtf, so the line carries the WTF/ marker rather
            // than an error marker.
            this.firebaseCrashlyticsLogger.wtf(message);
        }
    }

    public void debugWithTag(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        this.timberLogger.debugWithTag(tag, message);
        if (this.enabled) {
            this.firebaseCrashlyticsLogger.debugWithTag(tag, message);
        }
    }

    public void verboseWithTag(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Timber receives this through errorWithTag, which calls Timber's v with the text tag>
        // message. For example, tag "Net" and message "ok" become "Net> ok" at verbose priority.
        this.timberLogger.errorWithTag(tag, message);
        if (this.enabled) {
            this.firebaseCrashlyticsLogger.verboseWithTag(tag, message);
        }
    }
}
