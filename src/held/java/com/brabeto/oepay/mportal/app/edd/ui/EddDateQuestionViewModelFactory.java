package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

/**
 * Each get() builds a fresh EddDateQuestionViewModel with a parser taken from the provider at that
 * moment.
 */
public final class EddDateQuestionViewModelFactory implements d.a.c_2<EddDateQuestionViewModel> {
  private final g.a.a_2<DateTimeFormatHelper> dateTimeParserProvider;

  public EddDateQuestionViewModelFactory(g.a.a_2<DateTimeFormatHelper> dateTimeParserProvider) {
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  @Override
  public EddDateQuestionViewModel get() {
    return new EddDateQuestionViewModel(dateTimeParserProvider.get());
  }

  public static EddDateQuestionViewModelFactory create(
      g.a.a_2<DateTimeFormatHelper> dateTimeParserProvider) {
    return new EddDateQuestionViewModelFactory(dateTimeParserProvider);
  }
}
