package com.brabeto.oepay.mportal.core.nfc;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NfcStateController on every get(); any sharing must come from whoever wraps this
 * factory.
 */
public final class AppServiceFactory implements Factory<NfcStateController> {

    private final Provider<AndroidApplication> applicationProvider;
    private final Provider<CoroutineContexts> managerProvider;
    private final Provider<CompositeLogger> logManagerProvider;

    /**
     * Providers are kept and only resolved in get(), so dependencies are not created when the
     * factory is.
     */
    public AppServiceFactory(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> managerProvider, Provider<CompositeLogger> logManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.managerProvider = managerProvider;
        this.logManagerProvider = logManagerProvider;
    }

    public static AppServiceFactory create(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> managerProvider, Provider<CompositeLogger> logManagerProvider) {
        return new AppServiceFactory(applicationProvider, managerProvider, logManagerProvider);
    }

    @Override
    public NfcStateController get() {
        // Argument order must match the NfcStateController constructor.
        return new NfcStateController(applicationProvider.get(), managerProvider.get(), logManagerProvider.get());
    }
}
