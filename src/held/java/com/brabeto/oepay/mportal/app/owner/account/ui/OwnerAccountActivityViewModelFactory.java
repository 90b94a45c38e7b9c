package com.brabeto.oepay.mportal.app.owner.account.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Each get() builds a new activity view model with a repository taken from the provider; this
 * class caches nothing.
 */
public final class OwnerAccountActivityViewModelFactory implements d.a.c_2<OwnerAccountFragmentViewModel> {

    private final g.a.a_2<RegistrationRepository> profileServiceProvider;

    @Override
    public OwnerAccountFragmentViewModel get() {
        return new OwnerAccountFragmentViewModel(this.profileServiceProvider.get());
    }

    public static OwnerAccountActivityViewModelFactory create(g.a.a_2<RegistrationRepository> profileServiceProvider) {
        return new OwnerAccountActivityViewModelFactory(profileServiceProvider);
    }

    public OwnerAccountActivityViewModelFactory(g.a.a_2<RegistrationRepository> profileServiceProvider) {
       this.profileServiceProvider = profileServiceProvider;
    }
}
