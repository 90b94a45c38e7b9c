/*
 * Dagger factory that builds a DocumentProofViewModel from an injected repository provider.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentProofViewModelFactory implements Factory<DocumentProofViewModel> {
    private final Provider<RegistrationRepository> repositoryProvider;

    public DocumentProofViewModelFactory(Provider<RegistrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Gives the same result as calling the constructor directly, and returns a new factory on each
     * call.
     */
    public static DocumentProofViewModelFactory create(Provider<RegistrationRepository> repositoryProvider) {
        return new DocumentProofViewModelFactory(repositoryProvider);
    }

    @Override
    public DocumentProofViewModel get() {
        return new DocumentProofViewModel(this.repositoryProvider.get());
    }
}
