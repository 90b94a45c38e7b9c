/*
 * Sets the sessionStore field of an OwnerHomeFragment to the given DateTimeFormatHelper, as the
 * member-injection step for that field.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;


public final class OwnerMainFragmentMembersInjector {

    public static void injectDateTimeParser(OwnerHomeFragment ownerHomeFragment, DateTimeFormatHelper dateTimeFormatHelper) {
        ownerHomeFragment.sessionStore = dateTimeFormatHelper;
    }
}
