/*
 * Builds RemoteDataSource by calling its constructor directly instead of going through
 * CashierModule, so callers receive the concrete type with its fetch and submit methods. Each get
 * reads all five providers once and creates a new instance. The static create method is a shortcut
 * for the constructor.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory<RemoteDataSource> {
    private final Provider<MerchantApiManager> merchantApiManagerProvider;
    private final Provider<CardPaymentApiManager> cardPaymentApiManagerProvider;
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<AccountKeyValueStore> accountManagerProvider;
    private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

    /**
     * Stores the providers only; none is resolved until get, so dependency creation is deferred to
     * each request for an instance.
     */
    public RemoteSourceFactory(Provider<MerchantApiManager> merchantApiManagerProvider,
                               Provider<CardPaymentApiManager> cardPaymentApiManagerProvider,
                               Provider<CoroutineContexts> appExecutorsProvider,
                               Provider<AccountKeyValueStore> accountManagerProvider,
                               Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.merchantApiManagerProvider = merchantApiManagerProvider;
        this.cardPaymentApiManagerProvider = cardPaymentApiManagerProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public RemoteDataSource get() {
        // The argument order must match the RemoteDataSource constructor. A null from any provider
        // fails there with NullPointerException naming the parameter.
        return new RemoteDataSource(this.merchantApiManagerProvider.get(),
                this.cardPaymentApiManagerProvider.get(),
                this.appExecutorsProvider.get(),
                this.accountManagerProvider.get(),
                this.dateTimeParserProvider.get());
    }

    public static RemoteSourceFactory create(Provider<MerchantApiManager> merchantApiManagerProvider,
                                             Provider<CardPaymentApiManager> cardPaymentApiManagerProvider,
                                             Provider<CoroutineContexts> appExecutorsProvider,
                                             Provider<AccountKeyValueStore> accountManagerProvider,
                                             Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        // Adds no checks of its own; a null provider only fails later, when get calls it.
        return new RemoteSourceFactory(merchantApiManagerProvider,
                cardPaymentApiManagerProvider,
                appExecutorsProvider,
                accountManagerProvider,
                dateTimeParserProvider);
    }
}
