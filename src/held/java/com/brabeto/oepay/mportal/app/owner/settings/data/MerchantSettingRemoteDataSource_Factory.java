package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import d.a.c_2;
import g.a.a_2;

/**
 * Each get() builds a new remote data source from current provider values, and nothing is cached.
 * create is equivalent to calling the constructor.
 */
public final
class MerchantSettingRemoteDataSource_Factory implements c_2<MerchantSettingRemoteDataSource> {

    private final a_2<CoroutineContexts> appExecutorsProvider;
    private final a_2<MerchantApiManager> merchantApiManagerProvider;

    public MerchantSettingRemoteDataSource_Factory(a_2<CoroutineContexts> appExecutorsProvider,
                                                   a_2<MerchantApiManager> merchantApiManagerProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.merchantApiManagerProvider = merchantApiManagerProvider;
    }

    public static MerchantSettingRemoteDataSource_Factory create(a_2<CoroutineContexts> appExecutorsProvider,
                                                                 a_2<MerchantApiManager> merchantApiManagerProvider) {
        return new MerchantSettingRemoteDataSource_Factory(appExecutorsProvider, merchantApiManagerProvider);
    }

    @Override
    public MerchantSettingRemoteDataSource get() {
        return new MerchantSettingRemoteDataSource(appExecutorsProvider.get(), merchantApiManagerProvider.get());
    }
}
