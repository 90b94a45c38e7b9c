package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.core.DateTimeParsing;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a new EddFormViewModel on each get(), with the parser taken from its
 * provider at that moment.
 */
public final class EddFormViewModelProvider implements Factory<EddFormViewModel> {
    private final Provider<DateTimeParsing.DateTimeFormatHelper> dateTimeParserProvider;

    public EddFormViewModelProvider(Provider<DateTimeParsing.DateTimeFormatHelper> dateTimeParserProvider) {
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public EddFormViewModel get() {
        return new EddFormViewModel(dateTimeParserProvider.get());
    }

    public static EddFormViewModelProvider create(Provider<DateTimeParsing.DateTimeFormatHelper> dateTimeParserProvider) {
        return new EddFormViewModelProvider(dateTimeParserProvider);
    }
}
