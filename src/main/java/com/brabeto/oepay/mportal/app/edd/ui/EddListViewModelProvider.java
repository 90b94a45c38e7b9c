/*
 * Builds an EddListViewModel for dependency injection from two injected providers, one for the
 * EddRepository and one for the DateTimeFormatHelper.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.app.edd.data.EddRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EddListViewModelProvider implements Factory<EddListViewModel> {
    private final Provider<EddRepository> repositoryProvider;

    private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public EddListViewModelProvider(Provider<EddRepository> repositoryProvider, Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public EddListViewModel get() {
        // Both providers are asked on every get, repository first as in the constructor, and a new
        // view model is built each time. Whether the repository or helper is shared depends on the
        // providers' scope.
        return new EddListViewModel(repositoryProvider.get(), dateTimeParserProvider.get());
    }

    public static EddListViewModelProvider create(Provider<EddRepository> repositoryProvider,
                                                  Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        // Static factory with the same effect as calling the constructor; the providers are
        // stored, and nothing is fetched until get.
        return new EddListViewModelProvider(repositoryProvider, dateTimeParserProvider);
    }
}
