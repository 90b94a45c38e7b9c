/*
 * Dagger factory that builds a new ContactVerificationViewModel on each get. It takes a
 * CoroutineContexts and an AccountTermRepository from its two providers every time, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactVerificationViewModelFactory implements Factory<ContactVerificationViewModel> {
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<AccountTermRepository> repositoryProvider;

    public ContactVerificationViewModelFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> repositoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as the constructor: it only stores the providers and resolves nothing until get.
     */
    public static ContactVerificationViewModelFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> repositoryProvider) {
        return new ContactVerificationViewModelFactory(appExecutorsProvider, repositoryProvider);
    }

    @Override
    public ContactVerificationViewModel get() {
        // The view model's constructor throws if either provider yields null.
        return new ContactVerificationViewModel(this.appExecutorsProvider.get(), this.repositoryProvider.get());
    }
}
