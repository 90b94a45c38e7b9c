/*
 * Builds RegistrationDocumentProofIntroductionFragmentViewModel instances on demand, each given
 * the RegistrationRepository that the held Provider returns when get() runs.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import com.brabeto.oepay.mportal.app.registration.documentproof.ui.Factory;
import javax.inject.Provider;

public final class IntroductionFragmentViewModelFactory
implements Factory<RegistrationDocumentProofIntroductionFragmentViewModel> {
    private final Provider<RegistrationRepository> provider;

    public IntroductionFragmentViewModelFactory(Provider<RegistrationRepository> provider) {
        this.provider = provider;
    }

    public static IntroductionFragmentViewModelFactory create(Provider<RegistrationRepository> provider) {
        return new IntroductionFragmentViewModelFactory(provider);
    }

    @Override
    public RegistrationDocumentProofIntroductionFragmentViewModel get() {
        // The provider is queried on every call, so each call makes a new view model with whatever
        // repository the provider yields at that moment.
        return new RegistrationDocumentProofIntroductionFragmentViewModel(this.provider.get());
    }
}
