/*
 * Dagger factory that builds a RegistrationPreparationViewModel from three providers: the
 * application, the coroutine contexts and the registration repository.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationPreparationViewModel_Factory implements Factory<RegistrationPreparationViewModel> {
    private final Provider<AndroidApplication> appProvider;
    private final Provider<CoroutineContexts> executorsProvider;
    private final Provider<RegistrationRepository> repositoryProvider;

    public RegistrationPreparationViewModel_Factory(Provider<AndroidApplication> appProvider, Provider<CoroutineContexts> executorsProvider, Provider<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.executorsProvider = executorsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegistrationPreparationViewModel get() {
        // Every call asks all three providers and constructs a new view model. The arguments go in
        // constructor order (app, executors, repository), and the constructor's null checks throw
        // if a provider returns null.
        return new RegistrationPreparationViewModel(this.appProvider.get(), this.executorsProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Stores the providers without calling any of them, so nothing is built until get is called.
     */
    public static RegistrationPreparationViewModel_Factory create(Provider<AndroidApplication> appProvider, Provider<CoroutineContexts> executorsProvider, Provider<RegistrationRepository> repositoryProvider) {
        return new RegistrationPreparationViewModel_Factory(appProvider, executorsProvider, repositoryProvider);
    }
}
