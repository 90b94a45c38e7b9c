/*
 * Builds RegistrationBankFragmentViewModel for injection. It holds providers for the repository
 * and the application and resolves both only when a view model is requested.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class RegistrationBankViewModelFactory implements dagger.internal.Factory<RegistrationBankFragmentViewModel> {

    private final javax.inject.Provider<RegistrationRepository> repositoryProvider;
    private final javax.inject.Provider<AndroidApplication> appProvider;

    public RegistrationBankViewModelFactory(javax.inject.Provider<RegistrationRepository> repositoryProvider, javax.inject.Provider<AndroidApplication> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;

    }


    /**
     * Static shortcut equal to calling the constructor with the same two providers.
     */
    public static RegistrationBankViewModelFactory create(javax.inject.Provider<RegistrationRepository> repositoryProvider, javax.inject.Provider<AndroidApplication> appProvider) {
        return new RegistrationBankViewModelFactory(repositoryProvider, appProvider);
    }

    @Override
    public RegistrationBankFragmentViewModel get() {
        // Each get yields a new view model; the repository goes first and the application second,
        // matching the constructor's parameter order.
        return new RegistrationBankFragmentViewModel(this.repositoryProvider.get(), this.appProvider.get());
    }
}
