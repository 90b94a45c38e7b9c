/*
 * Dagger factory that builds a new MerchantProfileViewModel on each get call. It draws the
 * application, the RegistrationRepository and the ControlFlagRepository from its three providers.
 * The static create method only wraps the providers, so nothing is resolved until get runs.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.controlflag.ControlFlagRepository;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class ProfilePresenterFactory implements dagger.internal.Factory<MerchantProfileViewModel> {
    private final javax.inject.Provider<AndroidApplication> appProvider;
    private final javax.inject.Provider<RegistrationRepository> registrationRepositoryProvider;
    /**
     * Despite its name, this provider supplies the ControlFlagRepository, which is the view
     * model's third constructor argument.
     */
    private final javax.inject.Provider<ControlFlagRepository> dataManagerProvider;

    public ProfilePresenterFactory(javax.inject.Provider<AndroidApplication> providerA, javax.inject.Provider<RegistrationRepository> providerB, javax.inject.Provider<ControlFlagRepository> providerC) {
        this.appProvider = providerA;
        this.registrationRepositoryProvider = providerB;
        this.dataManagerProvider = providerC;
    }

    @Override
    public MerchantProfileViewModel get() {
        // All three providers are queried on every call, so whether the instances are shared
        // depends on those providers; the view model itself is always new.
        return new MerchantProfileViewModel(this.appProvider.get(), this.registrationRepositoryProvider.get(), this.dataManagerProvider.get());
    }

    public static ProfilePresenterFactory create(javax.inject.Provider<AndroidApplication> providerA, javax.inject.Provider<RegistrationRepository> providerB, javax.inject.Provider<ControlFlagRepository> providerC) {
        return new ProfilePresenterFactory(providerA, providerB, providerC);
    }
}
