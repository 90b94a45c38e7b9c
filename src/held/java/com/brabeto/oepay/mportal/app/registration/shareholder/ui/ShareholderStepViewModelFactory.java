/*
 * Dagger factory that builds a new ShareholderStepViewModel on each get(), taking the repository
 * from the provider at that moment rather than when the factory is built.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareholderStepViewModelFactory implements Factory<ShareholderStepViewModel> {

    private final Provider<RegistrationRepository> provider;

    public ShareholderStepViewModelFactory(Provider<RegistrationRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ShareholderStepViewModel get() {
        return new ShareholderStepViewModel(this.provider.get());
    }

    /**
     * Static entry point used instead of the constructor; it only wraps the provider and does not
     * call it.
     */
    public static ShareholderStepViewModelFactory create(Provider<RegistrationRepository> provider) {
        return new ShareholderStepViewModelFactory(provider);
    }
}
