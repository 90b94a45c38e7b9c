/*
 * Builds a new CompositeLogger on each get call from the TimberLogger and
 * FirebaseCrashlyticsLogger its two providers return at that moment. The factory holds only those
 * providers and caches nothing.
 */
package com.brabeto.oepay.mportal.core.logging;

public final class CompositeLoggerFactory implements dagger.internal.Factory<CompositeLogger> {
    private final javax.inject.Provider<FirebaseCrashlyticsLogger> crashlyticsLoggerProvider;
    private final javax.inject.Provider<TimberLogger> timberLoggerProvider;

    public CompositeLoggerFactory(javax.inject.Provider<TimberLogger> timberLoggerProvider, javax.inject.Provider<FirebaseCrashlyticsLogger> crashlyticsLoggerProvider) {
        this.timberLoggerProvider = timberLoggerProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    }

    /**
     * Static shortcut for the constructor, taking the Timber provider first, in the same order as
     * the CompositeLogger constructor.
     */
    public static CompositeLoggerFactory create(javax.inject.Provider<TimberLogger> timberLoggerProvider, javax.inject.Provider<FirebaseCrashlyticsLogger> crashlyticsLoggerProvider) {
        return new CompositeLoggerFactory(timberLoggerProvider, crashlyticsLoggerProvider);
    }

    @Override
    public CompositeLogger get() {
        return new CompositeLogger(this.timberLoggerProvider.get(), this.crashlyticsLoggerProvider.get());
    }
}
