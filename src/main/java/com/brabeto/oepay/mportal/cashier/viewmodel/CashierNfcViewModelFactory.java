/*
 * Holds five providers, given through the constructor or the static create(). On every get(), it
 * draws one value from each and builds a new CashierNfcViewModel. No instance is kept, so every
 * get() yields a distinct view model. A null provider is stored without a check and fails only
 * when get() reads it.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.oepay.mportal.cashier.data.ReaderRepository;
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.nfc.NfcStateController;
import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CashierNfcViewModel from five providers. Each provider is held as given and only
 * read in get().
 */
public final class CashierNfcViewModelFactory implements Factory<CashierNfcViewModel> {
    /**
     * The fields are final, so the set of providers is fixed for the factory's life. What each
     * returns on later calls is up to the provider.
     */
    private final Provider<CoroutineContexts> coroutineContextsProvider;
    private final Provider<ReaderRepository> readerRepositoryProvider;
    private final Provider<LinkageTokenRepository> linkageTokenRepositoryProvider;
    private final Provider<MportalRepository> mportalRepositoryProvider;
    private final Provider<NfcStateController> nfcStateControllerProvider;


    /**
     * The argument order here must match the CashierNfcViewModel constructor, because get() passes
     * the values through positionally.
     */
    public CashierNfcViewModelFactory(Provider<CoroutineContexts> coroutineContextsProvider, Provider<ReaderRepository> readerRepositoryProvider, Provider<LinkageTokenRepository> linkageTokenRepositoryProvider, Provider<MportalRepository> mportalRepositoryProvider, Provider<NfcStateController> nfcStateControllerProvider) {
        this.coroutineContextsProvider = coroutineContextsProvider;
        this.readerRepositoryProvider = readerRepositoryProvider;
        this.linkageTokenRepositoryProvider = linkageTokenRepositoryProvider;
        this.mportalRepositoryProvider = mportalRepositoryProvider;
        this.nfcStateControllerProvider = nfcStateControllerProvider;
    }

    @Override
    public CashierNfcViewModel get() {
        // The providers are read left to right in constructor order. If one throws, those before
        // it have already been asked and no view model is built.
        return new CashierNfcViewModel(coroutineContextsProvider.get(), readerRepositoryProvider.get(), linkageTokenRepositoryProvider.get(), mportalRepositoryProvider.get(), nfcStateControllerProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor, with the same argument order.
     */
    public static CashierNfcViewModelFactory create(Provider<CoroutineContexts> coroutineContextsProvider, Provider<ReaderRepository> readerRepositoryProvider, Provider<LinkageTokenRepository> linkageTokenRepositoryProvider, Provider<MportalRepository> mportalRepositoryProvider, Provider<NfcStateController> nfcStateControllerProvider) {
        return new CashierNfcViewModelFactory(coroutineContextsProvider, readerRepositoryProvider, linkageTokenRepositoryProvider, mportalRepositoryProvider, nfcStateControllerProvider);
    }
}
