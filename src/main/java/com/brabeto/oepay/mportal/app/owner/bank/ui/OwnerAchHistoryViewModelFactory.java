/*
 * Dagger factory that builds OwnerAchHistoryViewModel from four providers, one per constructor
 * argument. Providers are stored, not resolved, and each get call pulls current values from them
 * and constructs a new view model, so reuse across calls is left to whatever caches the result.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.bank.data.BankInfoRepository;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.app.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for generating a view model
 *
 */
public final class OwnerAchHistoryViewModelFactory implements Factory<OwnerAchHistoryViewModel> {

    /**
     * The four type arguments differ, so passing providers in the wrong order fails to compile.
     */
    private final Provider<AccountTermRepository> merchantProfileRepositoryProvider;
    private final Provider<BankInfoRepository> ddaInfoRepositoryProvider;
    private final Provider<AppRepository> ownerSessionRepositoryProvider;
    private final Provider<CoroutineContexts> appExecutorsProvider;

    public OwnerAchHistoryViewModelFactory(
            Provider<AccountTermRepository> merchantProfileRepositoryProvider,
            Provider<BankInfoRepository> ddaInfoRepositoryProvider,
            Provider<AppRepository> ownerSessionRepositoryProvider,
            Provider<CoroutineContexts> appExecutorsProvider) {
        this.merchantProfileRepositoryProvider = merchantProfileRepositoryProvider;
        this.ddaInfoRepositoryProvider = ddaInfoRepositoryProvider;
        this.ownerSessionRepositoryProvider = ownerSessionRepositoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static OwnerAchHistoryViewModelFactory create(
            Provider<AccountTermRepository> merchantProfileRepositoryProvider,
            Provider<BankInfoRepository> ddaInfoRepositoryProvider,
            Provider<AppRepository> ownerSessionRepositoryProvider,
            Provider<CoroutineContexts> appExecutorsProvider) {
        return new OwnerAchHistoryViewModelFactory(merchantProfileRepositoryProvider, ddaInfoRepositoryProvider, ownerSessionRepositoryProvider, appExecutorsProvider);
    }

    /**
     * Arguments go in the view model constructor's order: profile repository, bank info
     * repository, session repository, coroutine contexts. Each provider's get runs on every call.
     */
    @Override
    public OwnerAchHistoryViewModel get() {
        return new OwnerAchHistoryViewModel(merchantProfileRepositoryProvider.get(),
            ddaInfoRepositoryProvider.get(), ownerSessionRepositoryProvider.get(),
            appExecutorsProvider.get());
    }
}
