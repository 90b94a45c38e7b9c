/*
 * Dagger factory that builds a RegistrationPreparationActivityViewModel from a
 * RegistrationRepository and a CompositeLogger, each taken from its Provider.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResumeViewModel_Factory implements Factory<RegistrationPreparationActivityViewModel> {
    private final Provider<RegistrationRepository> repositoryProvider;
    /**
     * Supplies the CompositeLogger that becomes the view model's second constructor argument.
     */
    private final Provider<CompositeLogger> prefsProvider;

    public ResumeViewModel_Factory(Provider<RegistrationRepository> repositoryProvider, Provider<CompositeLogger> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public RegistrationPreparationActivityViewModel get() {
        // Each call asks both providers again and constructs a new view model, so any sharing of
        // instances comes from the providers, not from this factory.
        return new RegistrationPreparationActivityViewModel(this.repositoryProvider.get(), this.prefsProvider.get());
    }

    public static ResumeViewModel_Factory create(Provider<RegistrationRepository> repositoryProvider, Provider<CompositeLogger> prefsProvider) {
        return new ResumeViewModel_Factory(repositoryProvider, prefsProvider);
    }
}
