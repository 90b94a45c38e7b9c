package com.brabeto.oepay.mportal.core.logging;

import kotlin.e.b.m;

/**
 * Every call passes the fixed tag "Timber". The tagged variants fold the tag into the message
 * text.
 */
public final class TimberLogger implements Logger {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.e.b.g_2 marker) {
            this();
        }
    }

    public void debug(String message) {
        m.d(message, "message");
        j.a.b_2.a("Timber").a(message);
    }

    public void info(String message) {
        m.d(message, "message");
        j.a.b_2.a("Timber").c(message);
    }

    public void verbose(String message) {
        m.d(message, "message");
        j.a.b_2.a("Timber").d(message);
    }

    public void error(String message) {
        m.d(message, "message");
        j.a.b_2.a("Timber").e(message);
    }

    /**
     * For example, tag "Pay" and message "ok" give "Pay> ok".
     */
    private final String formatTag(String tag, String message) {
        return tag + "> " + message;
    }

    /**
     * Uses the same call as debug, with the tag folded into the message.
     */
    public void debugWithTag(String tag, String message) {
        m.d(tag, "tag");
        m.d(message, "message");
        j.a.b_2.a("Timber").a(formatTag(tag, message));
    }

    /**
     * Uses the same call as verbose, with the tag folded into the message.
     */
    public void errorWithTag(String tag, String message) {
        m.d(tag, "tag");
        m.d(message, "message");
        j.a.b_2.a("Timber").d(formatTag(tag, message));
    }
}
