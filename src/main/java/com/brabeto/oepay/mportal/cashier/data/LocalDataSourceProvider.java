/*
 * Builds LocalDataSource directly from the preferences provider. It skips CashierModule and
 * returns the concrete type, and each get creates a new instance.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalDataSourceProvider implements Factory<LocalDataSource> {
    private final Provider<AppPreferences2> spManagerProvider;

    public LocalDataSourceProvider(Provider<AppPreferences2> spManagerProvider) {
        this.spManagerProvider = spManagerProvider;
    }

    public static LocalDataSourceProvider create(Provider<AppPreferences2> spManagerProvider) {
        return new LocalDataSourceProvider(spManagerProvider);
    }

    @Override
    public LocalDataSource get() {
        // A null from the provider fails in the LocalDataSource constructor's null check.
        return new LocalDataSource(spManagerProvider.get());
    }
}
