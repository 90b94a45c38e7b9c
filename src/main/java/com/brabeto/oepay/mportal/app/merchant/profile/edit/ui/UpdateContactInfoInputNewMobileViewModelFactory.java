/*
 * Lets Dagger build UpdateContactInfoInputNewMobileViewModel from two providers. create and the
 * constructor only store them, and get resolves both and calls the view model's constructor.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a fresh view model, reading executors and repository from
 * their providers at that call rather than once at construction.
 */
public final class UpdateContactInfoInputNewMobileViewModelFactory implements Factory<UpdateContactInfoInputNewMobileViewModel> {
    /**
     * Held unresolved; whether each get() returns a shared or a new CoroutineContexts is up to the
     * provider.
     */
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<AccountTermRepository> repositoryProvider;

    public UpdateContactInfoInputNewMobileViewModelFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> repositoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as the constructor; the providers stay unresolved until get().
     */
    public static UpdateContactInfoInputNewMobileViewModelFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> repositoryProvider) {
        return new UpdateContactInfoInputNewMobileViewModelFactory(appExecutorsProvider, repositoryProvider);
    }

    @Override
    public UpdateContactInfoInputNewMobileViewModel get() {
        // Nothing is cached here: two calls give two view models, and a null from either provider
        // fails in the view model's constructor checks.
        return new UpdateContactInfoInputNewMobileViewModel(this.appExecutorsProvider.get(), this.repositoryProvider.get());
    }
}
