/*
 * Dagger factory for EddRemoteSource that holds one provider per constructor argument. On each get
 * it pulls a fresh value from every provider and passes them in constructor order.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.RegistrationApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory<EddRemoteSource> {
  private final Provider<CoroutineContexts> appExecutorsProvider;

  private final Provider<RegistrationApiManager> registrationApiManagerProvider;

  private final Provider<MerchantApiManager> merchantApiManagerProvider;

  private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

  public RemoteSourceFactory(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<RegistrationApiManager> registrationApiManagerProvider,
      Provider<MerchantApiManager> merchantApiManagerProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    // The providers are only stored here; none is read until get is called.
    this.appExecutorsProvider = appExecutorsProvider;
    this.registrationApiManagerProvider = registrationApiManagerProvider;
    this.merchantApiManagerProvider = merchantApiManagerProvider;
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  @Override
  public EddRemoteSource get() {
    // The order must match the EddRemoteSource constructor: contexts, registration manager,
    // merchant manager, date helper. All four types differ, so a swapped argument fails to compile
    // rather than passing the wrong value.
    return new EddRemoteSource(appExecutorsProvider.get(), registrationApiManagerProvider.get(), merchantApiManagerProvider.get(), dateTimeParserProvider.get());
  }

  public static RemoteSourceFactory create(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<RegistrationApiManager> registrationApiManagerProvider,
      Provider<MerchantApiManager> merchantApiManagerProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    // Static creator equivalent to calling the constructor.
    return new RemoteSourceFactory(appExecutorsProvider, registrationApiManagerProvider, merchantApiManagerProvider, dateTimeParserProvider);
  }
}
