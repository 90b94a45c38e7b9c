/*
 * Dependency-injection factory for a LinkageTokenRepository. Each get pulls one instance from each
 * of its three providers and passes them, with the module, to provideDataRepository. That method
 * delegates to LoginModule.provideLinkageTokenRepository and rejects a null result. create only
 * wraps the providers; no instance is built until get is called.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfoDataSource;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<LinkageTokenRepository> {

    private final LoginModule loginModule;

    /**
     * Remote and local sources share the type VersionInfoDataSource, so only argument position
     * tells them apart, and the compiler cannot catch a swap in create, get or
     * provideDataRepository.
     */
    private final Provider<VersionInfoDataSource> remoteDataSourceProvider;

    private final Provider<VersionInfoDataSource> localDataSourceProvider;

    private final Provider<AppPreferences2> sharedPreferencesManagerProvider;

    public DataRepositoryFactory(LoginModule loginModule, Provider<VersionInfoDataSource> remoteDataSourceProvider, Provider<VersionInfoDataSource> localDataSourceProvider, Provider<AppPreferences2> sharedPreferencesManagerProvider) {
        this.loginModule = loginModule;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public LinkageTokenRepository get() {
        return provideDataRepository(loginModule, remoteDataSourceProvider.get(), localDataSourceProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static DataRepositoryFactory create(LoginModule loginModule, Provider<VersionInfoDataSource> remoteDataSourceProvider, Provider<VersionInfoDataSource> localDataSourceProvider, Provider<AppPreferences2> sharedPreferencesManagerProvider) {
        return new DataRepositoryFactory(loginModule, remoteDataSourceProvider, localDataSourceProvider, sharedPreferencesManagerProvider);
    }

    public static LinkageTokenRepository provideDataRepository(LoginModule loginModule, VersionInfoDataSource remote, VersionInfoDataSource local, AppPreferences2 sharedPreferencesManager) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null; otherwise the repository is returned as is.
        return Preconditions.checkNotNull(loginModule.provideLinkageTokenRepository(remote, local, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
