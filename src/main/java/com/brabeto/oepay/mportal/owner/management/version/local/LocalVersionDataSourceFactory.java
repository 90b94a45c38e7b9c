/*
 * Dagger factory that creates a new LocalVersionDataSource on every get, resolving the
 * preferences, coroutine contexts and date-time helper providers at that moment and passing them
 * in constructor order.
 */
package com.brabeto.oepay.mportal.owner.management.version.local;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVersionDataSourceFactory implements Factory<LocalVersionDataSource> {
  /**
   * Providers are held rather than their values, so no dependency is built until get is called.
   */
  private final Provider<AppPreferences2> spManagerProvider;

  private final Provider<CoroutineContexts> appExecutorsProvider;

  private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

  public LocalVersionDataSourceFactory(Provider<AppPreferences2> spManagerProvider,
      Provider<CoroutineContexts> appExecutorsProvider,
      Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    this.spManagerProvider = spManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  @Override
  public LocalVersionDataSource get() {
    // A null from any provider makes the constructor throw with that parameter's name.
    return new LocalVersionDataSource(spManagerProvider.get(), appExecutorsProvider.get(), dateTimeParserProvider.get());
  }

  /**
   * Static creation entry point matching the constructor.
   */
  public static LocalVersionDataSourceFactory create(Provider<AppPreferences2> spManagerProvider,
      Provider<CoroutineContexts> appExecutorsProvider,
      Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    return new LocalVersionDataSourceFactory(spManagerProvider, appExecutorsProvider, dateTimeParserProvider);
  }
}
