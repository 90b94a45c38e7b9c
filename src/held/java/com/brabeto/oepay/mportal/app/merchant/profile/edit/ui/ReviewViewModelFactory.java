/*
 * Dagger factory that builds a ReviewViewModel from a RegistrationRepository provider.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class ReviewViewModelFactory implements dagger.internal.Factory<ReviewViewModel> {
    private final javax.inject.Provider<RegistrationRepository> repositoryProvider;

    public ReviewViewModelFactory(javax.inject.Provider<RegistrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReviewViewModel get() {
        // The provider is queried on every get, so each call builds a new view model; whether the
        // repository is shared depends on the provider's scope.
        return new ReviewViewModel(this.repositoryProvider.get());
    }

    public static ReviewViewModelFactory create(javax.inject.Provider<RegistrationRepository> repositoryProvider) {
        return new ReviewViewModelFactory(repositoryProvider);
    }
}
