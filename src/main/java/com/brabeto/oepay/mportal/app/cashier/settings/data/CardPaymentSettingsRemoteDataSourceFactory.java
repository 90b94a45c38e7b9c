/*
 * Builds CardPaymentSettingsRemoteDataSource instances for Dagger. get pulls a CoroutineContexts
 * and a CardPaymentApiManager from the two providers and passes them, in that order, to the
 * constructor.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardPaymentSettingsRemoteDataSourceFactory implements Factory<CardPaymentSettingsRemoteDataSource> {
    /**
     * Source of the coroutine contexts; it is queried again on every get.
     */
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<CardPaymentApiManager> apiManagerProvider;

    public CardPaymentSettingsRemoteDataSourceFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<CardPaymentApiManager> apiManagerProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.apiManagerProvider = apiManagerProvider;
    }

    /**
     * Creates a new data source on each call and caches nothing, so sharing depends on the scope
     * of the providers.
     */
    @Override
    public CardPaymentSettingsRemoteDataSource get() {
        return new CardPaymentSettingsRemoteDataSource(this.appExecutorsProvider.get(), this.apiManagerProvider.get());
    }

    /**
     * Static entry point that wraps the two providers without reading from them.
     */
    public static CardPaymentSettingsRemoteDataSourceFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<CardPaymentApiManager> apiManagerProvider) {
        return new CardPaymentSettingsRemoteDataSourceFactory(appExecutorsProvider, apiManagerProvider);
    }
}
