package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import inject.FieldInjector;

/**
 * Sets the fragment's dateTimeParser. This must run before getDateTimeParser is called, which
 * throws while the field is unset.
 */
public final class OwnerNewDeviceSignInInjector implements FieldInjector<OwnerNewDeviceSignInFragment> {
    public static void injectDateTimeParser(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment, DateTimeFormatHelper dateTimeFormatHelper) {
        ownerNewDeviceSignInFragment.dateTimeParser = dateTimeFormatHelper;
    }
}
