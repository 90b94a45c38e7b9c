package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.controlflag.ControlFlagRepository;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Builds a MerchantProfileViewModel from three sources. Each get() asks every source again, so
 * this class keeps no instance of its own.
 */
public final class ProfilePresenterFactory implements d.a.c_2<MerchantProfileViewModel> {
    private final g.a.a_2<AndroidApplication> appProvider;
    private final g.a.a_2<RegistrationRepository> registrationRepositoryProvider;
    private final g.a.a_2<ControlFlagRepository> dataManagerProvider;

    public ProfilePresenterFactory(g.a.a_2<AndroidApplication> providerA, g.a.a_2<RegistrationRepository> providerB, g.a.a_2<ControlFlagRepository> providerC) {
        this.appProvider = providerA;
        this.registrationRepositoryProvider = providerB;
        this.dataManagerProvider = providerC;
    }

    @Override
    public MerchantProfileViewModel get() {
        // Argument order must match the view model constructor: application, registration
        // repository, then the control flag repository kept in dataManagerProvider.
        return new MerchantProfileViewModel(this.appProvider.get(), this.registrationRepositoryProvider.get(), this.dataManagerProvider.get());
    }

    public static ProfilePresenterFactory create(g.a.a_2<AndroidApplication> providerA, g.a.a_2<RegistrationRepository> providerB, g.a.a_2<ControlFlagRepository> providerC) {
        return new ProfilePresenterFactory(providerA, providerB, providerC);
    }
}
