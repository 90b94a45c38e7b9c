package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Builds a new view model on every get call, reading both providers again each time.
 */
public final class RegistrationBankViewModelFactory implements d.a.c_2<RegistrationBankFragmentViewModel> {

    private final g.a.a_2<RegistrationRepository> repositoryProvider;
    private final g.a.a_2<AndroidApplication> appProvider;

    public RegistrationBankViewModelFactory(g.a.a_2<RegistrationRepository> repositoryProvider, g.a.a_2<AndroidApplication> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;

    }


    public static RegistrationBankViewModelFactory create(g.a.a_2<RegistrationRepository> repositoryProvider, g.a.a_2<AndroidApplication> appProvider) {
        return new RegistrationBankViewModelFactory(repositoryProvider, appProvider);
    }

    @Override
    public RegistrationBankFragmentViewModel get() {
        // Argument order must match the constructor: repository first, application second.
        return new RegistrationBankFragmentViewModel(this.repositoryProvider.get(), this.appProvider.get());
    }
}
