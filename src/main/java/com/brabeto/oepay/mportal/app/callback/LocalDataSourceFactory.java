/*
 * Supplies the local VersionInfoDataSource for dependency injection. get takes a
 * LocalVersionDataSource from its provider and hands it to provideLocalDataSource, which asks
 * LoginModule to expose it under the interface type. A new provider lookup happens on every get.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfoDataSource;
import com.brabeto.oepay.mportal.owner.management.version.local.LocalVersionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<VersionInfoDataSource> {

    private final LoginModule loginModule;

    private final Provider<LocalVersionDataSource> localDataSourceProvider;

    public LocalDataSourceFactory(LoginModule loginModule, Provider<LocalVersionDataSource> localDataSourceProvider) {
        this.loginModule = loginModule;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public VersionInfoDataSource get() {
        return provideLocalDataSource(loginModule, localDataSourceProvider.get());
    }

    public static LocalDataSourceFactory create(LoginModule loginModule, Provider<LocalVersionDataSource> localDataSourceProvider) {
        return new LocalDataSourceFactory(loginModule, localDataSourceProvider);
    }

    public static VersionInfoDataSource provideLocalDataSource(LoginModule loginModule, LocalVersionDataSource local) {
        // LoginModule returns its argument unchanged, so this throws a NullPointerException with
        // this message only when the provider yields null.
        return Preconditions.checkNotNull(loginModule.provideLocalDataSource(local), "Cannot return null from a non-@Nullable @Provides method");
    }
}
