/*
 * Supplies the repository through Dagger. get reads the remote data source and
 * SharedPrefsLocalDataSource from their providers and builds a new MportalRepository from the
 * pair.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashierSettingsRepositoryFactory implements Factory<MportalRepository> {
    /**
     * Provides the remote data source, passed as the first constructor argument.
     */
    private final Provider<CardPaymentSettingsRemoteDataSource> remoteDataSourceProvider;
    /**
     * Provides the local store, passed second.
     */
    private final Provider<SharedPrefsLocalDataSource> localStoreProvider;

    public CashierSettingsRepositoryFactory(Provider<CardPaymentSettingsRemoteDataSource> remoteDataSourceProvider, Provider<SharedPrefsLocalDataSource> localStoreProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localStoreProvider = localStoreProvider;
    }

    /**
     * Only stores the providers; nothing is built until get is called.
     */
    public static CashierSettingsRepositoryFactory create(Provider<CardPaymentSettingsRemoteDataSource> remoteDataSourceProvider, Provider<SharedPrefsLocalDataSource> localStoreProvider) {
        return new CashierSettingsRepositoryFactory(remoteDataSourceProvider, localStoreProvider);
    }

    /**
     * Returns a new MportalRepository on every call.
     */
    @Override
    public MportalRepository get() {
        return new MportalRepository(this.remoteDataSourceProvider.get(), this.localStoreProvider.get());
    }
}
