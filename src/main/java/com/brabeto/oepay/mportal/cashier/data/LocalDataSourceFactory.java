/*
 * Factory that reads AppPreferences2 from its provider on each get and passes it through
 * CashierModule.provideLocalDataSource, so the result is typed as DataSource rather than
 * LocalDataSource.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<DataSource> {
    private final CashierModule module;
    private final Provider<AppPreferences2> spManagerProvider;

    public LocalDataSourceFactory(CashierModule module, Provider<AppPreferences2> spManagerProvider) {
        this.module = module;
        this.spManagerProvider = spManagerProvider;
    }

    @Override
    public DataSource get() {
        // Nothing is cached: every call builds a new local source from whatever the provider
        // returns.
        return provideLocalDataSource(module, spManagerProvider.get());
    }

    public static LocalDataSourceFactory create(CashierModule module, Provider<AppPreferences2> spManagerProvider) {
        return new LocalDataSourceFactory(module, spManagerProvider);
    }

    public static DataSource provideLocalDataSource(CashierModule module, AppPreferences2 spManager) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideLocalDataSource(spManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
