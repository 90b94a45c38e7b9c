/*
 * Builds an EddFormViewModel for dependency injection, taking its DateTimeFormatHelper from an
 * injected provider.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EddFormViewModelProvider implements Factory<EddFormViewModel> {
    private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public EddFormViewModelProvider(Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public EddFormViewModel get() {
        // Each get constructs a new view model and asks the provider again, so whether helpers are
        // shared depends on that provider's scope.
        return new EddFormViewModel(dateTimeParserProvider.get());
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static EddFormViewModelProvider create(Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        return new EddFormViewModelProvider(dateTimeParserProvider);
    }
}
