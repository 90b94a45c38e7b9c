package com.brabeto.oepay.mportal.core.play;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

/**
 * Creates a new BackgroundCheck on every get(), reading the application and coroutine contexts
 * from their providers at that time. No instance is kept between calls.
 */
public final class BackgroundCheckFactory
implements d.a.c_2<BackgroundCheck> {
    private final g.a.a_2<AndroidApplication> applicationProvider;
    private final g.a.a_2<CoroutineContexts> appExecutorsProvider;

    public BackgroundCheckFactory(g.a.a_2<AndroidApplication> provider, g.a.a_2<CoroutineContexts> provider2) {
        this.applicationProvider = provider;
        this.appExecutorsProvider = provider2;
    }

    public static BackgroundCheckFactory create(g.a.a_2<AndroidApplication> provider, g.a.a_2<CoroutineContexts> provider2) {
        return new BackgroundCheckFactory(provider, provider2);
    }

    @Override
    public BackgroundCheck get() {
        return new BackgroundCheck(this.applicationProvider.get(), this.appExecutorsProvider.get());
    }
}
