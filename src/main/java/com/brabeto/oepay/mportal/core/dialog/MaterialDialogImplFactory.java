package com.brabeto.oepay.mportal.core.dialog;

import android.content.Context;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class MaterialDialogImplFactory implements dagger.internal.Factory<AppDialogs> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<CoroutineContexts> configProvider;

    public MaterialDialogImplFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoroutineContexts> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static MaterialDialogImplFactory create(javax.inject.Provider<Context> contextProvider,
                                                   javax.inject.Provider<CoroutineContexts> configProvider) {
        return new MaterialDialogImplFactory(contextProvider, configProvider);
    }

    @Override
    public AppDialogs get() {
        // A new AppDialogs is built on every get(), with the Context and CoroutineContexts taken
        // from their providers at that moment.
        return new AppDialogs(this.contextProvider.get(), this.configProvider.get());
    }
}
