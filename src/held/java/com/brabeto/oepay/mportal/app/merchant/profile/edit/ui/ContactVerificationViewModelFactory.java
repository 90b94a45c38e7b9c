package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import d.a.c_2;
import g.a.a_2;

/**
 * Each get() builds a new view model and reads both providers at that moment, not when the factory
 * is created.
 */
public final class ContactVerificationViewModelFactory implements c_2<ContactVerificationViewModel> {
    private final a_2<CoroutineContexts> appExecutorsProvider;
    private final a_2<AccountTermRepository> repositoryProvider;

    public ContactVerificationViewModelFactory(a_2<CoroutineContexts> appExecutorsProvider, a_2<AccountTermRepository> repositoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ContactVerificationViewModelFactory create(a_2<CoroutineContexts> appExecutorsProvider, a_2<AccountTermRepository> repositoryProvider) {
        return new ContactVerificationViewModelFactory(appExecutorsProvider, repositoryProvider);
    }

    @Override
    public ContactVerificationViewModel get() {
        return new ContactVerificationViewModel(this.appExecutorsProvider.get(), this.repositoryProvider.get());
    }
}
