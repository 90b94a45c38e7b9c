/*
 * Dagger factory that builds an OwnerAccountFragmentViewModel from a registration repository taken
 * from its provider.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class OwnerAccountActivityViewModelFactory implements dagger.internal.Factory<OwnerAccountFragmentViewModel> {

    private final javax.inject.Provider<RegistrationRepository> profileServiceProvider;

    @Override
    public OwnerAccountFragmentViewModel get() {
        // Builds a fresh view model and asks the provider for the repository on every call;
        // nothing is cached here.
        return new OwnerAccountFragmentViewModel(this.profileServiceProvider.get());
    }

    /**
     * Static shortcut that does the same as calling the constructor.
     */
    public static OwnerAccountActivityViewModelFactory create(javax.inject.Provider<RegistrationRepository> profileServiceProvider) {
        return new OwnerAccountActivityViewModelFactory(profileServiceProvider);
    }

    public OwnerAccountActivityViewModelFactory(javax.inject.Provider<RegistrationRepository> profileServiceProvider) {
       this.profileServiceProvider = profileServiceProvider;
    }
}
