/*
 * Dagger factory for ReviewStatusViewModel. Each get() takes a CoroutineContexts and an
 * AccountTermRepository from its providers and builds a new view model, leaving any scoping to the
 * providers.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReviewStatusViewModelFactory implements Factory<ReviewStatusViewModel> {
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<AccountTermRepository> repositoryProvider;

    public ReviewStatusViewModelFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> repositoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ReviewStatusViewModelFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> repositoryProvider) {
        return new ReviewStatusViewModelFactory(appExecutorsProvider, repositoryProvider);
    }

    @Override
    public ReviewStatusViewModel get() {
        // Providers are read on every call rather than in the constructor, so a provider that
        // yields new instances gives each view model its own.
        return new ReviewStatusViewModel(this.appExecutorsProvider.get(), this.repositoryProvider.get());
    }
}
