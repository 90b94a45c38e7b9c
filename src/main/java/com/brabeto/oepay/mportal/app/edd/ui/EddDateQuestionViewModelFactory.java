/*
 * Dagger factory for EddDateQuestionViewModel: get pulls a DateTimeFormatHelper from the provider
 * on every call and builds a new view model with it, and create wraps a provider in a new factory.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

public final class EddDateQuestionViewModelFactory implements dagger.internal.Factory<EddDateQuestionViewModel> {
  private final javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider;

  public EddDateQuestionViewModelFactory(javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  @Override
  public EddDateQuestionViewModel get() {
    // A new view model is built on each call; this class caches no instance.
    return new EddDateQuestionViewModel(dateTimeParserProvider.get());
  }

  public static EddDateQuestionViewModelFactory create(
      javax.inject.Provider<DateTimeFormatHelper> dateTimeParserProvider) {
    return new EddDateQuestionViewModelFactory(dateTimeParserProvider);
  }
}
