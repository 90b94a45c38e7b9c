/*
 * Dagger factory for MerchantSettingRepository that holds providers for the local and remote data
 * sources. The static create method only wraps them, and each call to get pulls one of each and
 * passes them to the repository constructor in local-then-remote order.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final
class MerchantSettingRepository_Factory implements Factory<MerchantSettingRepository> {

    private final Provider<MerchantSettingLocalDataSource> localDataSourceProvider;
    private final Provider<MerchantSettingRemoteDataSource> remoteDataSourceProvider;

    public MerchantSettingRepository_Factory(Provider<MerchantSettingLocalDataSource> localDataSourceProvider,
                                             Provider<MerchantSettingRemoteDataSource> remoteDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static MerchantSettingRepository_Factory create(Provider<MerchantSettingLocalDataSource> localDataSourceProvider,
                                                           Provider<MerchantSettingRemoteDataSource> remoteDataSourceProvider) {
        return new MerchantSettingRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
    }

    @Override
    public MerchantSettingRepository get() {
        // Argument order matters: the local source comes first and the remote source second,
        // matching the repository constructor.
        return new MerchantSettingRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }
}
