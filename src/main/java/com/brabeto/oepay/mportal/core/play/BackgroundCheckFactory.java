/*
 * Dagger factory that builds BackgroundCheck from providers of the application and the coroutine
 * contexts.
 */
package com.brabeto.oepay.mportal.core.play;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class BackgroundCheckFactory
implements dagger.internal.Factory<BackgroundCheck> {
    private final javax.inject.Provider<AndroidApplication> applicationProvider;
    private final javax.inject.Provider<CoroutineContexts> appExecutorsProvider;

    public BackgroundCheckFactory(javax.inject.Provider<AndroidApplication> provider, javax.inject.Provider<CoroutineContexts> provider2) {
        this.applicationProvider = provider;
        this.appExecutorsProvider = provider2;
    }

    public static BackgroundCheckFactory create(javax.inject.Provider<AndroidApplication> provider, javax.inject.Provider<CoroutineContexts> provider2) {
        return new BackgroundCheckFactory(provider, provider2);
    }

    /**
     * Both providers are read on every call and a new BackgroundCheck is returned each time, so
     * callers of this factory share no instance.
     */
    @Override
    public BackgroundCheck get() {
        return new BackgroundCheck(this.applicationProvider.get(), this.appExecutorsProvider.get());
    }
}
