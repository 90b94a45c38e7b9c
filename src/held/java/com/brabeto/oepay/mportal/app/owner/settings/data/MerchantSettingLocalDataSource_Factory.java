package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import d.a.c_2;
import g.a.a_2;

/**
 * Each get() builds a new data source from current provider values, and nothing is cached. create
 * is equivalent to calling the constructor.
 */
public final
class MerchantSettingLocalDataSource_Factory implements c_2<MerchantSettingLocalDataSource> {

    private final a_2<CoroutineContexts> appExecutorsProvider;
    private final a_2<AppPreferences2> spManagerProvider;

    public MerchantSettingLocalDataSource_Factory(a_2<CoroutineContexts> appExecutorsProvider, a_2<AppPreferences2> spManagerProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.spManagerProvider = spManagerProvider;
    }

    public static MerchantSettingLocalDataSource_Factory create(a_2<CoroutineContexts> appExecutorsProvider,
                                                                a_2<AppPreferences2> spManagerProvider) {
        return new MerchantSettingLocalDataSource_Factory(appExecutorsProvider, spManagerProvider);
    }

    @Override
    public MerchantSettingLocalDataSource get() {
        return new MerchantSettingLocalDataSource(appExecutorsProvider.get(), spManagerProvider.get());
    }
}
