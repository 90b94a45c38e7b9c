/*
 * Dagger factory for CoroutineContexts. Each get() asks the CoroutineContextsFactory module, which
 * builds a new instance on every call, and a null result is rejected by
 * Preconditions.checkNotNull.
 */
package com.brabeto.oepay.mportal.core.coroutine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineContextsProvider implements Factory<CoroutineContexts> {

    private final CoroutineContextsFactory module;

    public CoroutineContextsProvider(CoroutineContextsFactory module) {
        this.module = module;
    }

    @Override
    public CoroutineContexts get() {
        return provideCoroutineContexts(module);
    }

    public static CoroutineContextsProvider create(CoroutineContextsFactory module) {
        return new CoroutineContextsProvider(module);
    }

    public static CoroutineContexts provideCoroutineContexts(CoroutineContextsFactory instance) {
        // Because the module creates a fresh CoroutineContexts here, every call also starts a new
        // 3-thread network pool.
        return Preconditions.checkNotNull(instance.provideCoroutineContexts(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
