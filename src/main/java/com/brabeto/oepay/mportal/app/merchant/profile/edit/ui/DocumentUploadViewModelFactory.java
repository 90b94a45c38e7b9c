/*
 * Dagger factory for DocumentUploadViewModel that holds providers for the application and the
 * registration repository, and passes their values to the view model's constructor.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentUploadViewModelFactory implements Factory<DocumentUploadViewModel> {
    private final Provider<AndroidApplication> appProvider;
    private final Provider<RegistrationRepository> repositoryProvider;

    public DocumentUploadViewModelFactory(Provider<AndroidApplication> appProvider, Provider<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point that wraps the given providers exactly as the constructor does.
     */
    public static DocumentUploadViewModelFactory create(Provider<AndroidApplication> appProvider, Provider<RegistrationRepository> repositoryProvider) {
        return new DocumentUploadViewModelFactory(appProvider, repositoryProvider);
    }

    @Override
    public DocumentUploadViewModel get() {
        return new DocumentUploadViewModel(this.appProvider.get(), this.repositoryProvider.get());
    }
}
