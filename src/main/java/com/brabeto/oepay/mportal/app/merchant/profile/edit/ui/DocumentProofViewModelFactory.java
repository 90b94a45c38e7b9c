/*
 * Dagger factory for DocumentProofViewModel: each get() asks the provider for a
 * RegistrationRepository and builds a new view model around it.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentProofViewModelFactory implements Factory<DocumentProofViewModel> {
    private final Provider<RegistrationRepository> repositoryProvider;

    public DocumentProofViewModelFactory(Provider<RegistrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DocumentProofViewModelFactory create(Provider<RegistrationRepository> repositoryProvider) {
        return new DocumentProofViewModelFactory(repositoryProvider);
    }

    @Override
    public DocumentProofViewModel get() {
        // Nothing is cached here: two get() calls yield two view models, and they share a
        // repository only if the provider returns the same one.
        return new DocumentProofViewModel(this.repositoryProvider.get());
    }
}
