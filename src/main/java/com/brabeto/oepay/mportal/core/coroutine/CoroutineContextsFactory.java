package com.brabeto.oepay.mportal.core.coroutine;

/**
 * Provides CoroutineContexts configuration for the app.
 */
public final class CoroutineContextsFactory {

    /**
     * Same as the no-argument constructor: mask 15 selects every default context.
     */
    public final CoroutineContexts provideCoroutineContexts() {
        return new CoroutineContexts(null, null, null, null, 15, null);
    }
}
