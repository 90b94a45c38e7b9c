package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.oepay.mportal.cashier.data.ReaderRepository;
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.nfc.NfcStateController;
import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository;

import d.a.c_2;
import g.a.a_2;

/**
 * Builds a new CashierNfcViewModel from five providers. Each provider is held as given and only
 * read in get().
 */
public final class CashierMainViewModelFactory implements c_2<CashierNfcViewModel> {
    private final a_2<CoroutineContexts> sessionManagerProvider;
    private final a_2<ReaderRepository> cardRepositoryProvider;
    private final a_2<LinkageTokenRepository> paymentUseCaseProvider;
    private final a_2<MportalRepository> settingsRepositoryProvider;
    private final a_2<NfcStateController> preferenceStoreProvider;


    /**
     * The argument order here must match the CashierNfcViewModel constructor, because get() passes
     * the values through positionally.
     */
    public CashierMainViewModelFactory(a_2<CoroutineContexts> sessionManagerProvider, a_2<ReaderRepository> cardRepositoryProvider, a_2<LinkageTokenRepository> paymentUseCaseProvider, a_2<MportalRepository> settingsRepositoryProvider, a_2<NfcStateController> preferenceStoreProvider) {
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
    public static CashierMainViewModelFactory create(a_2<CoroutineContexts> sessionManagerProvider, a_2<ReaderRepository> cardRepositoryProvider, a_2<LinkageTokenRepository> paymentUseCaseProvider, a_2<MportalRepository> settingsRepositoryProvider, a_2<NfcStateController> preferenceStoreProvider) {
        return new CashierMainViewModelFactory(sessionManagerProvider, cardRepositoryProvider, paymentUseCaseProvider, settingsRepositoryProvider, preferenceStoreProvider);
    }
}
