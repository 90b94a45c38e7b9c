/*
 * Dagger factory that builds a RegistrationReviewViewModel from an injected AndroidApplication
 * provider.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationReviewViewModelFactory implements Factory<RegistrationReviewViewModel> {
    private final Provider<AndroidApplication> appProvider;

    public RegistrationReviewViewModelFactory(Provider<AndroidApplication> appProvider) {
        this.appProvider = appProvider;
    }

    public static RegistrationReviewViewModelFactory create(Provider<AndroidApplication> appProvider) {
        return new RegistrationReviewViewModelFactory(appProvider);
    }

    @Override
    public RegistrationReviewViewModel get() {
        return new RegistrationReviewViewModel((AndroidApplication) this.appProvider.get());
    }
}
