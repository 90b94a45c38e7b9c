package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.oepay.mportal.devicemanagement.data.DeviceRepository;
import com.brabeto.oepay.mportal.devicemanagement.data.RemoteDataSource;

/**
 * Builds a DeviceRepository through DeviceModule from the remote data source provider.
 */
public final class DeviceRepositoryFactory implements d.a.c_2<DeviceRepository> {
    private final DeviceModule module;

    private final g.a.a_2<RemoteDataSource> remoteDataSourceProvider;

    public DeviceRepositoryFactory(DeviceModule module,
        g.a.a_2<RemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public DeviceRepository get() {
        // Each call asks the provider again and builds a new repository.
        return proxyProvideDeviceRepository(module, remoteDataSourceProvider.get());
    }

    public static DeviceRepositoryFactory create(DeviceModule module,
        g.a.a_2<RemoteDataSource> remoteDataSourceProvider) {
        return new DeviceRepositoryFactory(module, remoteDataSourceProvider);
    }

    public static DeviceRepository proxyProvideDeviceRepository(DeviceModule instance,
        RemoteDataSource remoteDataSource) {
        // The result is checked before it is returned, as in the other provides methods.
        DeviceRepository repository = instance.provideDeviceRepository(remoteDataSource);
        d.a.f_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
