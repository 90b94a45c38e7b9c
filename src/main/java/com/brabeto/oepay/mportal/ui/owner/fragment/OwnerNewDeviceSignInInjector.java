/*
 * Dagger members injector that fills OwnerNewDeviceSignInFragment.dateTimeParser. injectMembers
 * takes a value from the provider on each call and passes it to the static injectDateTimeParser,
 * which writes the public field directly.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OwnerNewDeviceSignInInjector implements MembersInjector<OwnerNewDeviceSignInFragment> {
    private final Provider<DateTimeFormatHelper> dateTimeParserProvider;

    public OwnerNewDeviceSignInInjector(Provider<DateTimeFormatHelper> dateTimeParserProvider) {
        this.dateTimeParserProvider = dateTimeParserProvider;
    }

    @Override
    public void injectMembers(OwnerNewDeviceSignInFragment instance) {
        // The provider is asked once per injection, so whether instances are shared depends on its
        // binding.
        injectDateTimeParser(instance, dateTimeParserProvider.get());
    }

    public static void injectDateTimeParser(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment, DateTimeFormatHelper dateTimeFormatHelper) {
        ownerNewDeviceSignInFragment.dateTimeParser = dateTimeFormatHelper;
    }
}
