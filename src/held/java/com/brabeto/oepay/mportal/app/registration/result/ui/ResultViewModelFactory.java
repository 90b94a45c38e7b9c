package com.brabeto.oepay.mportal.app.registration.result.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Builds ResultViewModel from its two providers.
 */
public final class ResultViewModelFactory implements d.a.c_2<ResultViewModel> {
    private final g.a.a_2<AndroidApplication> appProvider;
    private final g.a.a_2<RegistrationRepository> repositoryProvider;

    public ResultViewModelFactory(g.a.a_2<AndroidApplication> appProvider, g.a.a_2<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ResultViewModel get() {
        // Both providers are resolved on each call, so each get() returns a new view model.
        return new ResultViewModel(this.appProvider.get(), this.repositoryProvider.get());
    }

    public static ResultViewModelFactory create(g.a.a_2<AndroidApplication> appProvider, g.a.a_2<RegistrationRepository> repositoryProvider) {
        return new ResultViewModelFactory(appProvider, repositoryProvider);
    }
}
