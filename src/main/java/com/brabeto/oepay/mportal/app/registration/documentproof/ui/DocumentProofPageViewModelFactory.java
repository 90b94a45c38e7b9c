/*
 * Dagger factory that builds a DocumentProofPageViewModel from providers for the application and
 * the registration repository.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentProofPageViewModelFactory implements Factory<DocumentProofPageViewModel> {
    /**
     * Both providers are read only inside get and never in the constructor, so no dependency is
     * resolved until a view model is requested.
     */
    private final Provider<AndroidApplication> appProvider;
    private final Provider<RegistrationRepository> repositoryProvider;

    public DocumentProofPageViewModelFactory(Provider<AndroidApplication> appProvider, Provider<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Works the same as the constructor and returns a new factory on each call.
     */
    public static DocumentProofPageViewModelFactory create(Provider<AndroidApplication> appProvider, Provider<RegistrationRepository> repositoryProvider) {
        return new DocumentProofPageViewModelFactory(appProvider, repositoryProvider);
    }

    @Override
    public DocumentProofPageViewModel get() {
        // The application is fetched before the repository, and each call returns a new view model
        // instance.
        return new DocumentProofPageViewModel(this.appProvider.get(), this.repositoryProvider.get());
    }
}
