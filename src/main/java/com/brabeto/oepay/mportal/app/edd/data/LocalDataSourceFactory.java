/*
 * Dagger factory that builds an EddRepositoryImpl from the coroutine contexts, AppPreferences2 and
 * the date helper; RepositoryFactory takes a provider of this type as its local side.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<EddRepositoryImpl> {
  private final Provider<CoroutineContexts> appExecutorsProvider;

  private final Provider<AppPreferences2> entityProvider;

  private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

  public LocalDataSourceFactory(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<AppPreferences2> entityProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.entityProvider = entityProvider;
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  @Override
  public EddRepositoryImpl get() {
    // Each get asks all three providers again and builds a new repository, and nothing is cached
    // here, so whether instances are shared depends on how the providers are scoped.
    return new EddRepositoryImpl(appExecutorsProvider.get(), entityProvider.get(), dateTimeParserProvider.get());
  }

  /**
   * Static creator that mirrors the constructor.
   */
  public static LocalDataSourceFactory create(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<AppPreferences2> entityProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    return new LocalDataSourceFactory(appExecutorsProvider, entityProvider, dateTimeParserProvider);
  }
}
