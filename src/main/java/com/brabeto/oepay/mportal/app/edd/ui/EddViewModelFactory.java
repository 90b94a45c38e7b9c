/*
 * Dagger factory that builds a new EddViewModel on each get, asking its provider for a
 * DateTimeFormatHelper every time instead of keeping one.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import javax.inject.Provider;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.internal.Factory;

public final class EddViewModelFactory implements Factory<EddViewModel> {
    private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public EddViewModelFactory(Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public EddViewModel get() {
        return new EddViewModel(this.dateTimeParserProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static EddViewModelFactory create(Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        return new EddViewModelFactory(dateTimeParserProvider);
    }
}
