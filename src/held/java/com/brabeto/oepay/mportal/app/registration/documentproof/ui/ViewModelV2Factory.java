/*
 * Creates a RegistrationDocumentProofFragmentViewModelV2 on each get() call, handing it the
 * RegistrationRepository that the Provider yields at that moment.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import com.brabeto.oepay.mportal.app.registration.documentproof.ui.Factory;
import javax.inject.Provider;

public final class ViewModelV2Factory
implements Factory<RegistrationDocumentProofFragmentViewModelV2> {
    private final Provider<RegistrationRepository> provider;

    public ViewModelV2Factory(Provider<RegistrationRepository> provider) {
        this.provider = provider;
    }

    /**
     * Static alternative to the constructor; both only keep the provider, which is not queried
     * until get().
     */
    public static ViewModelV2Factory create(Provider<RegistrationRepository> provider) {
        return new ViewModelV2Factory(provider);
    }

    @Override
    public RegistrationDocumentProofFragmentViewModelV2 get() {
        return new RegistrationDocumentProofFragmentViewModelV2(this.provider.get());
    }
}
