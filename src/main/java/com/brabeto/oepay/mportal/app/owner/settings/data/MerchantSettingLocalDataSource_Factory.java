/*
 * Dagger factory that builds MerchantSettingLocalDataSource from providers of CoroutineContexts
 * and AppPreferences2. The static create method only wraps the providers, and each get call asks
 * both providers again and builds a new data source.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final
class MerchantSettingLocalDataSource_Factory implements Factory<MerchantSettingLocalDataSource> {

    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<AppPreferences2> spManagerProvider;

    public MerchantSettingLocalDataSource_Factory(Provider<CoroutineContexts> appExecutorsProvider, Provider<AppPreferences2> spManagerProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.spManagerProvider = spManagerProvider;
    }

    public static MerchantSettingLocalDataSource_Factory create(Provider<CoroutineContexts> appExecutorsProvider,
                                                                Provider<AppPreferences2> spManagerProvider) {
        return new MerchantSettingLocalDataSource_Factory(appExecutorsProvider, spManagerProvider);
    }

    @Override
    public MerchantSettingLocalDataSource get() {
        // Builds a new instance on every call; whether the contexts and preferences are shared
        // depends on how the providers are bound.
        return new MerchantSettingLocalDataSource(appExecutorsProvider.get(), spManagerProvider.get());
    }
}
