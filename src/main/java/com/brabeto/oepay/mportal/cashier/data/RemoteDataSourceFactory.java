/*
 * Dagger Factory that produces the remote cashier source through CashierModule. It stores the
 * module and five providers. Every get reads one value from each provider, in the order merchant
 * API, card payment API, coroutine contexts, account store and date helper, then calls the module.
 * The result is typed as DataSource, so code that needs RemoteDataSource methods must cast it;
 * RemoteSourceFactory builds the concrete type without the module.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<DataSource> {
    /**
     * The module performs the actual construction. If it is null, get fails with
     * NullPointerException when the provide method is called.
     */
    private final CashierModule module;
    private final Provider<MerchantApiManager> merchantApiManagerProvider;
    private final Provider<CardPaymentApiManager> cardPaymentApiManagerProvider;
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<AccountKeyValueStore> accountManagerProvider;
    private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public RemoteDataSourceFactory(CashierModule module, Provider<MerchantApiManager> merchantApiManagerProvider,
                                   Provider<CardPaymentApiManager> cardPaymentApiManagerProvider,
                                   Provider<CoroutineContexts> appExecutorsProvider,
                                   Provider<AccountKeyValueStore> accountManagerProvider,
                                   Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.module = module;
        this.merchantApiManagerProvider = merchantApiManagerProvider;
        this.cardPaymentApiManagerProvider = cardPaymentApiManagerProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public DataSource get() {
        // Nothing is cached: with unscoped providers, every call yields a new RemoteDataSource and
        // possibly new dependencies.
        return provideRemoteDataSource(module, merchantApiManagerProvider.get(), cardPaymentApiManagerProvider.get(), appExecutorsProvider.get(), accountManagerProvider.get(), dateTimeParserProvider.get());
    }

    public static RemoteDataSourceFactory create(CashierModule module, Provider<MerchantApiManager> merchantApiManagerProvider,
                                                 Provider<CardPaymentApiManager> cardPaymentApiManagerProvider,
                                                 Provider<CoroutineContexts> appExecutorsProvider,
                                                 Provider<AccountKeyValueStore> accountManagerProvider,
                                                 Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        // Only wraps the arguments; no provider is read until get is called.
        return new RemoteDataSourceFactory(module, merchantApiManagerProvider, cardPaymentApiManagerProvider, appExecutorsProvider, accountManagerProvider, dateTimeParserProvider);
    }

    public static DataSource provideRemoteDataSource(CashierModule module, MerchantApiManager merchantApiManager,
                                                     CardPaymentApiManager cardPaymentApiManager,
                                                     CoroutineContexts appExecutors,
                                                     AccountKeyValueStore accountManager,
                                                     DateTimeFormatHelper dateTimeParser) {
        // A null return from the module becomes a NullPointerException with this message. The
        // module itself rejects null dependencies before it builds anything.
        return Preconditions.checkNotNull(module.provideRemoteDataSource(merchantApiManager, cardPaymentApiManager, appExecutors, accountManager, dateTimeParser), "Cannot return null from a non-@Nullable @Provides method");
    }
}
