/*
 * Dagger factory that makes a new ReviewDataViewModel from the application provider on each get;
 * create is a static shorthand for the constructor.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewDataViewModelFactory implements Factory<ReviewDataViewModel> {
    private final Provider<AndroidApplication> applicationProvider;

    public ReviewDataViewModelFactory(Provider<AndroidApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReviewDataViewModel get() {
        // No instance is cached here, so each call yields a distinct view model.
        return new ReviewDataViewModel(this.applicationProvider.get());
    }

    public static ReviewDataViewModelFactory create(Provider<AndroidApplication> applicationProvider) {
        return new ReviewDataViewModelFactory(applicationProvider);
    }
}
