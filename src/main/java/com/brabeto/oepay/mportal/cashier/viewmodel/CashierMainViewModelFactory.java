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
public final class CashierMainViewModelFactory implements Factory<CashierNfcViewModel> {
    private final Provider<CoroutineContexts> sessionManagerProvider;
    private final Provider<ReaderRepository> cardRepositoryProvider;
    private final Provider<LinkageTokenRepository> paymentUseCaseProvider;
    private final Provider<MportalRepository> settingsRepositoryProvider;
    private final Provider<NfcStateController> preferenceStoreProvider;


    /**
     * The argument order here must match the CashierNfcViewModel constructor, because get() passes
     * the values through positionally.
     */
    public CashierMainViewModelFactory(Provider<CoroutineContexts> sessionManagerProvider, Provider<ReaderRepository> cardRepositoryProvider, Provider<LinkageTokenRepository> paymentUseCaseProvider, Provider<MportalRepository> settingsRepositoryProvider, Provider<NfcStateController> preferenceStoreProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public CashierNfcViewModel get() {
        return new CashierNfcViewModel(sessionManagerProvider.get(), cardRepositoryProvider.get(), paymentUseCaseProvider.get(), settingsRepositoryProvider.get(), preferenceStoreProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor, with the same argument order.
     */
    public static CashierMainViewModelFactory create(Provider<CoroutineContexts> sessionManagerProvider, Provider<ReaderRepository> cardRepositoryProvider, Provider<LinkageTokenRepository> paymentUseCaseProvider, Provider<MportalRepository> settingsRepositoryProvider, Provider<NfcStateController> preferenceStoreProvider) {
        return new CashierMainViewModelFactory(sessionManagerProvider, cardRepositoryProvider, paymentUseCaseProvider, settingsRepositoryProvider, preferenceStoreProvider);
    }
}
