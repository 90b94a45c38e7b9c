/*
 * Supplies the remote VersionInfoDataSource for dependency injection. get takes a
 * RemoteVersionDataSource from its provider and hands it to provideRemoteDataSource, which asks
 * LoginModule to expose it under the interface type. The provider is consulted on every get.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfoDataSource;
import com.brabeto.oepay.mportal.owner.management.version.remote.RemoteVersionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<VersionInfoDataSource> {

    private final LoginModule loginModule;

    private final Provider<RemoteVersionDataSource> remoteDataSourceProvider;

    public RemoteDataSourceFactory(LoginModule loginModule, Provider<RemoteVersionDataSource> remoteDataSourceProvider) {
        this.loginModule = loginModule;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public VersionInfoDataSource get() {
        return provideRemoteDataSource(loginModule, remoteDataSourceProvider.get());
    }

    public static RemoteDataSourceFactory create(LoginModule loginModule, Provider<RemoteVersionDataSource> remoteDataSourceProvider) {
        return new RemoteDataSourceFactory(loginModule, remoteDataSourceProvider);
    }

    public static VersionInfoDataSource provideRemoteDataSource(LoginModule loginModule, RemoteVersionDataSource remote) {
        // LoginModule returns its argument unchanged, so this throws a NullPointerException with
        // this message only when the provider yields null.
        return Preconditions.checkNotNull(loginModule.provideRemoteDataSource(remote), "Cannot return null from a non-@Nullable @Provides method");
    }
}
