/*
 * Dagger factory that builds AppDialogs from a Context and a CoroutineContexts, both taken from
 * providers on each get().
 */
package com.brabeto.oepay.mportal.core.dialog;

import android.content.Context;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class AppDialogsFactory implements dagger.internal.Factory<AppDialogs> {
    /**
     * Which Context arrives depends on the binding behind this provider, and AppDialogs uses it
     * for every resource lookup and every dialog it builds.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<CoroutineContexts> coroutineContextsProvider;

    public AppDialogsFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoroutineContexts> coroutineContextsProvider) {
        this.contextProvider = contextProvider;
        this.coroutineContextsProvider = coroutineContextsProvider;
    }

    /**
     * Static creation hook that mirrors the constructor; it stores the providers without calling
     * them.
     */
    public static AppDialogsFactory create(javax.inject.Provider<Context> contextProvider,
                                                   javax.inject.Provider<CoroutineContexts> coroutineContextsProvider) {
        return new AppDialogsFactory(contextProvider, coroutineContextsProvider);
    }

    @Override
    public AppDialogs get() {
        // A new AppDialogs is built on every get(), with the Context and CoroutineContexts taken
        // from their providers at that moment.
        return new AppDialogs(this.contextProvider.get(), this.coroutineContextsProvider.get());
    }
}
