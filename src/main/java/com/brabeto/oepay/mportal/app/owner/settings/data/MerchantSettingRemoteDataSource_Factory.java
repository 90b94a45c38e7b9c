/*
 * Dagger factory for MerchantSettingRemoteDataSource, holding providers for the coroutine contexts
 * and the MerchantApiManager. The static create method only stores them, and each call to get
 * pulls a value from both providers and builds a new data source.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final
class MerchantSettingRemoteDataSource_Factory implements Factory<MerchantSettingRemoteDataSource> {

    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<MerchantApiManager> merchantApiManagerProvider;

    public MerchantSettingRemoteDataSource_Factory(Provider<CoroutineContexts> appExecutorsProvider,
                                                   Provider<MerchantApiManager> merchantApiManagerProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.merchantApiManagerProvider = merchantApiManagerProvider;
    }

    public static MerchantSettingRemoteDataSource_Factory create(Provider<CoroutineContexts> appExecutorsProvider,
                                                                 Provider<MerchantApiManager> merchantApiManagerProvider) {
        return new MerchantSettingRemoteDataSource_Factory(appExecutorsProvider, merchantApiManagerProvider);
    }

    @Override
    public MerchantSettingRemoteDataSource get() {
        // No caching happens here, so every call returns a distinct data source; sharing of the
        // contexts or API manager is left to the providers.
        return new MerchantSettingRemoteDataSource(appExecutorsProvider.get(), merchantApiManagerProvider.get());
    }
}
