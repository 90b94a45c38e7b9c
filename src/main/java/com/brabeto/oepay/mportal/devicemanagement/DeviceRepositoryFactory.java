/*
 * Dagger factory that supplies a DeviceRepository through DeviceModule.provideDeviceRepository.
 * Each get() asks the data source provider for a value and calls the module again, and the static
 * proxy method rejects a null result. There is no caching at this level.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.oepay.mportal.devicemanagement.data.DeviceRepository;
import com.brabeto.oepay.mportal.devicemanagement.data.RemoteDataSource;

public final class DeviceRepositoryFactory implements dagger.internal.Factory<DeviceRepository> {
    private final DeviceModule module;

    /**
     * Queried on every get(), so the data source's own scoping decides whether repositories share
     * one instance.
     */
    private final javax.inject.Provider<RemoteDataSource> remoteDataSourceProvider;

    public DeviceRepositoryFactory(DeviceModule module,
        javax.inject.Provider<RemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public DeviceRepository get() {
        return proxyProvideDeviceRepository(module, remoteDataSourceProvider.get());
    }

    public static DeviceRepositoryFactory create(DeviceModule module,
        javax.inject.Provider<RemoteDataSource> remoteDataSourceProvider) {
        return new DeviceRepositoryFactory(module, remoteDataSourceProvider);
    }

    public static DeviceRepository proxyProvideDeviceRepository(DeviceModule instance,
        RemoteDataSource remoteDataSource) {
        DeviceRepository repository = instance.provideDeviceRepository(remoteDataSource);
        // A null from the module fails here with a NullPointerException rather than reaching the
        // caller later.
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
