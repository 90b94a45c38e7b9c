/*
 * Dependency-injection factory that builds a fresh LoginDataSourceImpl on every get, pulling one
 * value from each of four providers. Whether those values are shared between data sources depends
 * on the providers' own scoping. create is a static entry point that only wraps the providers.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginDataSourceImplFactory implements Factory<LoginDataSourceImpl> {

    private final Provider<CoroutineContexts> appExecutorsProvider;

    private final Provider<com.brabeto.mpcore.manager.MerchantApiManager> merchantApiManagerProvider;

    private final Provider<com.brabeto.mpcore.manager.AuthenticateApiManager> authApiManagerProvider;

    private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public LoginDataSourceImplFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<com.brabeto.mpcore.manager.MerchantApiManager> merchantApiManagerProvider, Provider<com.brabeto.mpcore.manager.AuthenticateApiManager> authApiManagerProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.merchantApiManagerProvider = merchantApiManagerProvider;
        this.authApiManagerProvider = authApiManagerProvider;
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public LoginDataSourceImpl get() {
        // Each provider is called once per get. The four argument types all differ, so the
        // compiler checks that the order matches the constructor: contexts, merchant manager, auth
        // manager, date parser.
        return new LoginDataSourceImpl(appExecutorsProvider.get(), merchantApiManagerProvider.get(), authApiManagerProvider.get(), dateTimeParserProvider.get());
    }

    public static LoginDataSourceImplFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<com.brabeto.mpcore.manager.MerchantApiManager> merchantApiManagerProvider, Provider<com.brabeto.mpcore.manager.AuthenticateApiManager> authApiManagerProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        return new LoginDataSourceImplFactory(appExecutorsProvider, merchantApiManagerProvider, authApiManagerProvider, dateTimeParserProvider);
    }
}
