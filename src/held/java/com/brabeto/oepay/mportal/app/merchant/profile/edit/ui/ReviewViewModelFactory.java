package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Factory that builds a new ReviewViewModel on every get().
 */
public final class ReviewViewModelFactory implements d.a.c_2<ReviewViewModel> {
    private final g.a.a_2<RegistrationRepository> repositoryProvider;

    public ReviewViewModelFactory(g.a.a_2<RegistrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReviewViewModel get() {
        // The repository is taken from the provider on each call, not once at construction.
        return new ReviewViewModel(this.repositoryProvider.get());
    }

    public static ReviewViewModelFactory create(g.a.a_2<RegistrationRepository> repositoryProvider) {
        return new ReviewViewModelFactory(repositoryProvider);
    }
}
