package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import dagger.MembersInjector;

public final class OwnerMainFragmentMembersInjector implements MembersInjector<OwnerHomeFragment> {

    /**
     * Writes the parser straight into the fragment field. This must run before the fragment reads
     * dateTimeParser.
     */
    public static void injectDateTimeParser(OwnerHomeFragment ownerHomeFragment, DateTimeFormatHelper dateTimeFormatHelper) {
        ownerHomeFragment.dateTimeParser = dateTimeFormatHelper;
    }
}
