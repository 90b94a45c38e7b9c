/*
 * Dagger factory that builds a RegistrationRemoteDataSource from six providers: coroutine
 * contexts, a language resolver, a Language value, the registration and merchant API managers, and
 * a date-time format helper. create and the constructor only store the providers; no dependency is
 * fetched until get() is called. Each get() then asks every provider for its current value and
 * passes the six values to the data-source constructor in a fixed order. Nothing is cached here,
 * so each call builds a new data source, and any sharing depends on what the providers return.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.RegistrationApiManager;
import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<RegistrationRemoteDataSource> {
    /**
     * Field names do not always match the types they hold; go by the declared generic type when
     * wiring or reordering.
     */
    private final Provider<CoroutineContexts> coreProvider;
    private final Provider<LanguageResolver> storageProvider;
    private final Provider<Language> languageProvider;
    private final Provider<RegistrationApiManager> registrationApiProvider;
    private final Provider<MerchantApiManager> merchantApiProvider;
    private final Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider;

    public RepositoryFactory(Provider<CoroutineContexts> coreProvider,
                          Provider<LanguageResolver> storageProvider,
                          Provider<Language> languageProvider,
                          Provider<RegistrationApiManager> registrationApiProvider, Provider<MerchantApiManager> merchantApiProvider, Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider) {
        this.coreProvider = coreProvider;
        this.storageProvider = storageProvider;
        this.languageProvider = languageProvider;
        this.registrationApiProvider = registrationApiProvider;
        this.merchantApiProvider = merchantApiProvider;
        this.dateTimeFormatHelperProvider = dateTimeFormatHelperProvider;
    }

    /**
     * Static entry point that gives the same result as calling the constructor; it is kept
     * alongside it so either can be used to build the factory.
     */
    public static RepositoryFactory create(Provider<CoroutineContexts> coreProvider,
                                        Provider<LanguageResolver> storageProvider,
                                        Provider<Language> languageProvider,
                                        Provider<RegistrationApiManager> registrationApiProvider, Provider<MerchantApiManager> merchantApiProvider, Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider) {
        return new RepositoryFactory(coreProvider, storageProvider, languageProvider, registrationApiProvider, merchantApiProvider, dateTimeFormatHelperProvider);
    }

    @Override
    public RegistrationRemoteDataSource get() {
        // The arguments must stay in this order to match the RegistrationRemoteDataSource
        // constructor; all six types differ, so a swap fails to compile instead of miswiring
        // silently.
        return new RegistrationRemoteDataSource(coreProvider.get(), storageProvider.get(), languageProvider.get(), registrationApiProvider.get(), merchantApiProvider.get(), dateTimeFormatHelperProvider.get());
    }
}
