/*
 * Dagger factory that builds a new EddViewModel3 on each get(). It asks the provider for a
 * DateTimeFormatHelper each time, so whether that helper is shared depends on the provider's
 * binding.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EddViewModelFactory2 implements Factory<EddViewModel3> {
  private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

  public EddViewModelFactory2(Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  @Override
  public EddViewModel3 get() {
    return new EddViewModel3(dateTimeParserProvider.get());
  }

  public static EddViewModelFactory2 create(Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    return new EddViewModelFactory2(dateTimeParserProvider);
  }
}
