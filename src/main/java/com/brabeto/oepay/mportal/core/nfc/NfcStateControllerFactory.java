/*
 * Dagger factory for NfcStateController over three providers: the application, CoroutineContexts
 * and CompositeLogger.
 */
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
public final class NfcStateControllerFactory implements Factory<NfcStateController> {

    /**
     * Resolved afresh on every get(), so each controller gets whatever application instance the
     * binding returns at that moment.
     */
    private final Provider<AndroidApplication> applicationProvider;
    private final Provider<CoroutineContexts> coroutineContextsProvider;
    /**
     * The logger provider is called once per controller built and never at construction.
     */
    private final Provider<CompositeLogger> compositeLoggerProvider;

    /**
     * Providers are kept and only resolved in get(), so dependencies are not created when the
     * factory is.
     */
    public NfcStateControllerFactory(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> coroutineContextsProvider, Provider<CompositeLogger> compositeLoggerProvider) {
        this.applicationProvider = applicationProvider;
        this.coroutineContextsProvider = coroutineContextsProvider;
        this.compositeLoggerProvider = compositeLoggerProvider;
    }

    /**
     * Static creation hook with the constructor's argument order; it stores the providers without
     * calling any of them.
     */
    public static NfcStateControllerFactory create(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> coroutineContextsProvider, Provider<CompositeLogger> compositeLoggerProvider) {
        return new NfcStateControllerFactory(applicationProvider, coroutineContextsProvider, compositeLoggerProvider);
    }

    /**
     * Resolves the providers in argument order, application first, so a failing provider stops the
     * build before the later ones run.
     */
    @Override
    public NfcStateController get() {
        // Argument order must match the NfcStateController constructor.
        return new NfcStateController(applicationProvider.get(), coroutineContextsProvider.get(), compositeLoggerProvider.get());
    }
}
