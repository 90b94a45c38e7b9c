/*
 * Dagger factory for MerchantNoticeRemoteDataSource. It holds a provider for each constructor
 * argument and, on every get, asks each provider for a value and builds a new data source from
 * them, so whether the dependencies are shared depends on how the providers are scoped.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantNoticeRemoteDataSourceFactory implements Factory<MerchantNoticeRemoteDataSource> {
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<MerchantApiManager> merchantApiManagerProvider;
    private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public MerchantNoticeRemoteDataSourceFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<MerchantApiManager> merchantApiManagerProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.merchantApiManagerProvider = merchantApiManagerProvider;
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public MerchantNoticeRemoteDataSource get() {
        // Arguments go in constructor order: coroutine contexts, API manager, then date parser. A
        // null from any provider fails the constructor's null checks.
        return new MerchantNoticeRemoteDataSource(appExecutorsProvider.get(), merchantApiManagerProvider.get(), dateTimeParserProvider.get());
    }

    public static MerchantNoticeRemoteDataSourceFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<MerchantApiManager> merchantApiManagerProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        // Static entry that is equivalent to the constructor.
        return new MerchantNoticeRemoteDataSourceFactory(appExecutorsProvider, merchantApiManagerProvider, dateTimeParserProvider);
    }
}
