/*
 * Dagger factory that builds a MerchantProfileFormViewModel from a RegistrationRepository
 * provider; create is the static entry point and get makes the view model.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantDetailViewModelFactory implements Factory<MerchantProfileFormViewModel> {
    private final Provider<RegistrationRepository> provider;

    public MerchantDetailViewModelFactory(Provider<RegistrationRepository> provider) {
        this.provider = provider;
    }

    public static MerchantDetailViewModelFactory create(Provider<RegistrationRepository> provider) {
        return new MerchantDetailViewModelFactory(provider);
    }

    @Override
    public MerchantProfileFormViewModel get() {
        // Every get() builds a new view model and asks the provider again; whether the repository
        // is shared depends on the provider's scope.
        return new MerchantProfileFormViewModel(this.provider.get());
    }
}
