package com.brabeto.oepay.mportal.app.owner.settings.data;

import d.a.c_2;
import g.a.a_2;

/**
 * Each get() builds a new repository from one local and one remote data source. The arguments are
 * passed in the repository constructor's order.
 */
public final
class MerchantSettingRepository_Factory implements c_2<MerchantSettingRepository> {

    private final a_2<MerchantSettingLocalDataSource> localDataSourceProvider;
    private final a_2<MerchantSettingRemoteDataSource> remoteDataSourceProvider;

    public MerchantSettingRepository_Factory(a_2<MerchantSettingLocalDataSource> localDataSourceProvider,
                                             a_2<MerchantSettingRemoteDataSource> remoteDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static MerchantSettingRepository_Factory create(a_2<MerchantSettingLocalDataSource> localDataSourceProvider,
                                                           a_2<MerchantSettingRemoteDataSource> remoteDataSourceProvider) {
        return new MerchantSettingRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
    }

    @Override
    public MerchantSettingRepository get() {
        return new MerchantSettingRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }
}
