/*
 * Dagger factory that creates a new ResultViewModel on every get call. It pulls the application
 * and the registration repository from their providers at that moment. create is a static shortcut
 * to the constructor.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class ResultViewModelFactory implements dagger.internal.Factory<ResultViewModel> {
    private final javax.inject.Provider<AndroidApplication> appProvider;
    private final javax.inject.Provider<RegistrationRepository> repositoryProvider;

    public ResultViewModelFactory(javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ResultViewModel get() {
        // Order matters: the application comes first and the repository second, matching the
        // ResultViewModel constructor.
        return new ResultViewModel(this.appProvider.get(), this.repositoryProvider.get());
    }

    public static ResultViewModelFactory create(javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<RegistrationRepository> repositoryProvider) {
        return new ResultViewModelFactory(appProvider, repositoryProvider);
    }
}
