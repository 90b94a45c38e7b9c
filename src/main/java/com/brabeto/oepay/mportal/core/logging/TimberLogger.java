/*
 * Sends messages to Timber, always under the fixed tag "Timber". Tagged variants fold the caller's
 * tag into the message text as tag> message instead of using it as the Timber tag. Each method
 * rejects null arguments before logging.
 */
package com.brabeto.oepay.mportal.core.logging;

import kotlin.jvm.internal.Intrinsics;

public final class TimberLogger implements Logger {
    /**
     * The Companion holds no members, and none of the logging methods use it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public void debug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.tag("Timber").d(message);
    }

    public void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.tag("Timber").i(message);
    }

    public void verbose(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.tag("Timber").v(message);
    }

    public void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.tag("Timber").e(message);
    }

    private final String formatTag(String tag, String message) {
        // For tag "Net" and message "ok", this yields "Net> ok".
        return tag + "> " + message;
    }

    public void debugWithTag(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.tag("Timber").d(formatTag(tag, message));
    }

    public void errorWithTag(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // This is logged through Timber's v call, so it appears at verbose priority.
        timber.log.Timber.tag("Timber").v(formatTag(tag, message));
    }
}
