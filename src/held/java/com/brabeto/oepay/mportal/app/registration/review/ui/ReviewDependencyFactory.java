/*
 * Dagger factory that builds a fresh RegistrationReviewViewModel from the repository provider on
 * every get call; create is a static shorthand for the constructor.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewDependencyFactory implements Factory<RegistrationReviewViewModel> {
    private final Provider<RegistrationRepository> repositoryProvider;

    public ReviewDependencyFactory(Provider<RegistrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegistrationReviewViewModel get() {
        // The provider is asked on each call, so whether view models share a repository depends on
        // that provider's scoping.
        return new RegistrationReviewViewModel(this.repositoryProvider.get());
    }

    public static ReviewDependencyFactory create(Provider<RegistrationRepository> repositoryProvider) {
        return new ReviewDependencyFactory(repositoryProvider);
    }
}
