/*
 * Dagger factory that creates a new RemoteVersionDataSource on every get, resolving the merchant
 * API manager, coroutine contexts and date-time helper providers at that moment.
 */
package com.brabeto.oepay.mportal.owner.management.version.remote;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteVersionDataSourceFactory implements Factory<RemoteVersionDataSource> {
  /**
   * Providers are held rather than values, so nothing is resolved until get runs.
   */
  private final Provider<MerchantApiManager> merchantApiManagerProvider;

  private final Provider<CoroutineContexts> appExecutorsProvider;

  private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

  public RemoteVersionDataSourceFactory(Provider<MerchantApiManager> merchantApiManagerProvider,
      Provider<CoroutineContexts> appExecutorsProvider,
      Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    this.merchantApiManagerProvider = merchantApiManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  @Override
  public RemoteVersionDataSource get() {
    // Each provider is read once per get; a null value makes the constructor throw with the
    // parameter's name.
    return new RemoteVersionDataSource(merchantApiManagerProvider.get(), appExecutorsProvider.get(), dateTimeParserProvider.get());
  }

  /**
   * Static creation entry point matching the constructor.
   */
  public static RemoteVersionDataSourceFactory create(
      Provider<MerchantApiManager> merchantApiManagerProvider,
      Provider<CoroutineContexts> appExecutorsProvider,
      Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    return new RemoteVersionDataSourceFactory(merchantApiManagerProvider, appExecutorsProvider, dateTimeParserProvider);
  }
}
