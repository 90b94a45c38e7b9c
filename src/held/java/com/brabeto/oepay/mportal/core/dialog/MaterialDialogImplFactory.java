package com.brabeto.oepay.mportal.core.dialog;

import android.content.Context;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class MaterialDialogImplFactory implements d.a.c_2<AppDialogs> {
    private final g.a.a_2<Context> contextProvider;
    private final g.a.a_2<CoroutineContexts> configProvider;

    public MaterialDialogImplFactory(g.a.a_2<Context> contextProvider, g.a.a_2<CoroutineContexts> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static MaterialDialogImplFactory create(g.a.a_2<Context> contextProvider,
                                                   g.a.a_2<CoroutineContexts> configProvider) {
        return new MaterialDialogImplFactory(contextProvider, configProvider);
    }

    @Override
    public AppDialogs get() {
        // A new AppDialogs is built on every get(), with the Context and CoroutineContexts taken
        // from their providers at that moment.
        return new AppDialogs(this.contextProvider.get(), this.configProvider.get());
    }
}
