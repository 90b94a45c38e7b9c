package com.brabeto.oepay.mportal.core.logging;

/**
 * Each get() builds a new CompositeLogger from fresh results of both providers. Nothing is cached
 * between calls.
 */
public final class CompositeLoggerFactory implements d.a.c_2<CompositeLogger> {
    private final g.a.a_2<FirebaseCrashlyticsLogger> crashlyticsLoggerProvider;
    private final g.a.a_2<TimberLogger> timberLoggerProvider;

    public CompositeLoggerFactory(g.a.a_2<TimberLogger> timberLoggerProvider, g.a.a_2<FirebaseCrashlyticsLogger> crashlyticsLoggerProvider) {
        this.timberLoggerProvider = timberLoggerProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    }

    public static CompositeLoggerFactory create(g.a.a_2<TimberLogger> timberLoggerProvider, g.a.a_2<FirebaseCrashlyticsLogger> crashlyticsLoggerProvider) {
        return new CompositeLoggerFactory(timberLoggerProvider, crashlyticsLoggerProvider);
    }

    @Override
    public CompositeLogger get() {
        // The argument order matches the CompositeLogger constructor: Timber logger first, then
        // the Crashlytics logger.
        return new CompositeLogger(this.timberLoggerProvider.get(), this.crashlyticsLoggerProvider.get());
    }
}
