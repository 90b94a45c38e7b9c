/*
 * Dagger factory that builds a RegistrationResultFragmentViewModelV2 from four providers: the
 * application, a date-time formatting helper, a language resolver and the registration repository.
 * Each get call asks every provider again and returns a new view model, so nothing is cached here.
 * Whether the dependencies themselves are shared depends on the providers.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class ResultFragmentViewModelFactory implements dagger.internal.Factory<RegistrationResultFragmentViewModelV2> {
    private final javax.inject.Provider<AndroidApplication> appProvider;
    private final javax.inject.Provider<LanguageResolver> languageProvider;
    private final javax.inject.Provider<RegistrationRepository> repositoryProvider;
    /**
     * Despite its name, this provider supplies the DateTimeFormatHelper, which is passed as the
     * second constructor argument.
     */
    private final javax.inject.Provider<DateTimeFormatHelper> settingsProvider;

    public ResultFragmentViewModelFactory(javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<DateTimeFormatHelper> settingsProvider, javax.inject.Provider<LanguageResolver> languageProvider, javax.inject.Provider<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
        this.languageProvider = languageProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegistrationResultFragmentViewModelV2 get() {
        // Arguments go in constructor order (app, date-time helper, language resolver,
        // repository), which differs from the order the fields are declared in, so a reorder here
        // must match the view model constructor.
        return new RegistrationResultFragmentViewModelV2(this.appProvider.get(), this.settingsProvider.get(), this.languageProvider.get(), this.repositoryProvider.get());
    }

    public static ResultFragmentViewModelFactory create(javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<DateTimeFormatHelper> settingsProvider, javax.inject.Provider<LanguageResolver> languageProvider, javax.inject.Provider<RegistrationRepository> repositoryProvider) {
        return new ResultFragmentViewModelFactory(appProvider, settingsProvider, languageProvider, repositoryProvider);
    }
}
