/*
 * Dagger factory for UpdateContactInfoViewModel: each get() pulls a CoroutineContexts and an
 * AccountTermRepository from the providers and builds a new view model.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateContactInfoViewModelFactory implements Factory<UpdateContactInfoViewModel> {
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<AccountTermRepository> merchantProfileRepositoryProvider;

    public UpdateContactInfoViewModelFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> merchantProfileRepositoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.merchantProfileRepositoryProvider = merchantProfileRepositoryProvider;
    }

    public static UpdateContactInfoViewModelFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> merchantProfileRepositoryProvider) {
        return new UpdateContactInfoViewModelFactory(appExecutorsProvider, merchantProfileRepositoryProvider);
    }

    @Override
    public UpdateContactInfoViewModel get() {
        // Each new view model calls loadProfileStatus from its constructor, so every get() also
        // launches a coroutine. Because the constructor sets LiveData values, get() must be called
        // on the main thread.
        return new UpdateContactInfoViewModel(this.appExecutorsProvider.get(), this.merchantProfileRepositoryProvider.get());
    }
}
