package com.brabeto.oepay.mportal.app.registration.result.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Builds RegistrationResultFragmentViewModelV2 from four providers.
 */
public final class ResultFragmentViewModelFactory implements d.a.c_2<RegistrationResultFragmentViewModelV2> {
    private final g.a.a_2<AndroidApplication> appProvider;
    private final g.a.a_2<LanguageResolver> languageProvider;
    private final g.a.a_2<RegistrationRepository> repositoryProvider;
    private final g.a.a_2<DateTimeFormatHelper> settingsProvider;

    /**
     * The parameter order is app, date-time helper, language resolver, repository. get() passes
     * the values in this same order to the view model constructor.
     */
    public ResultFragmentViewModelFactory(g.a.a_2<AndroidApplication> appProvider, g.a.a_2<DateTimeFormatHelper> settingsProvider, g.a.a_2<LanguageResolver> languageProvider, g.a.a_2<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
        this.languageProvider = languageProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegistrationResultFragmentViewModelV2 get() {
        // Every provider is resolved on each call, so each get() returns a new view model.
        return new RegistrationResultFragmentViewModelV2(this.appProvider.get(), this.settingsProvider.get(), this.languageProvider.get(), this.repositoryProvider.get());
    }

    public static ResultFragmentViewModelFactory create(g.a.a_2<AndroidApplication> appProvider, g.a.a_2<DateTimeFormatHelper> settingsProvider, g.a.a_2<LanguageResolver> languageProvider, g.a.a_2<RegistrationRepository> repositoryProvider) {
        return new ResultFragmentViewModelFactory(appProvider, settingsProvider, languageProvider, repositoryProvider);
    }
}
