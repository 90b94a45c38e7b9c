package com.brabeto.oepay.mportal.extensions;

public final class LoggerKt {

    /**
     * Default-argument form of [log]: bit 0 of [mask] means [tag] was omitted.
     */
    public static void log(String tag, int mask, Object unused) {
        // An omitted tag is passed on as null.
        log((mask & 1) != 0 ? null : tag);
    }

    public static final void log(String tag) {}
}
