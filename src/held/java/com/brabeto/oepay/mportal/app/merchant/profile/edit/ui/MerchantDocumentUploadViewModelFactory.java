package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a fresh view model, reading executors and repository from
 * their providers at that call rather than once at construction.
 */
public final class MerchantDocumentUploadViewModelFactory implements Factory<MerchantDocumentUploadViewModel> {
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<AccountTermRepository> repositoryProvider;

    public MerchantDocumentUploadViewModelFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> repositoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as the constructor; the providers stay unresolved until get().
     */
    public static MerchantDocumentUploadViewModelFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<AccountTermRepository> repositoryProvider) {
        return new MerchantDocumentUploadViewModelFactory(appExecutorsProvider, repositoryProvider);
    }

    @Override
    public MerchantDocumentUploadViewModel get() {
        return new MerchantDocumentUploadViewModel(this.appExecutorsProvider.get(), this.repositoryProvider.get());
    }
}
