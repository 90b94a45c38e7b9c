/*
 * Dagger factory that makes a new ReviewViewModel from the repository provider on each get; create
 * is a static shorthand for the constructor.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewViewModelProvider implements Factory<ReviewViewModel> {
    private final Provider<RegistrationRepository> repositoryProvider;

    public ReviewViewModelProvider(Provider<RegistrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReviewViewModel get() {
        // The repository is fetched per call, so instances share one only if the provider is
        // scoped.
        return new ReviewViewModel(this.repositoryProvider.get());
    }

    public static ReviewViewModelProvider create(Provider<RegistrationRepository> repositoryProvider) {
        return new ReviewViewModelProvider(repositoryProvider);
    }
}
