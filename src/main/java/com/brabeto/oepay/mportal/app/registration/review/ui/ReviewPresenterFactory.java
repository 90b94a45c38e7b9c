/*
 * Dagger factory for RegistrationReviewViewModel2 that asks both providers on every get call. It
 * passes the application and the repository, in that order, to the constructor. create is a static
 * shorthand for the same construction.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewPresenterFactory implements Factory<RegistrationReviewViewModel2> {
    private final Provider<AndroidApplication> applicationProvider;
    private final Provider<RegistrationRepository> repositoryProvider;

    public ReviewPresenterFactory(Provider<AndroidApplication> applicationProvider, Provider<RegistrationRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegistrationReviewViewModel2 get() {
        // Nothing is cached; any sharing of the application or repository comes from the
        // providers' own scoping.
        return new RegistrationReviewViewModel2(this.applicationProvider.get(), this.repositoryProvider.get());
    }

    public static ReviewPresenterFactory create(Provider<AndroidApplication> applicationProvider, Provider<RegistrationRepository> repositoryProvider) {
        return new ReviewPresenterFactory(applicationProvider, repositoryProvider);
    }
}
