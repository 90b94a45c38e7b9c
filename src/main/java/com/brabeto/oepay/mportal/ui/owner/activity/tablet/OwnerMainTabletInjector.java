/*
 * Static setters that assign a DateTimeFormatHelper and a LanguageResolver directly to
 * OwnerMainTabletActivity's fields. Each call overwrites its field, so they must run before the
 * activity reads them.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

public final class OwnerMainTabletInjector {

    public static void injectUserComponent(OwnerMainTabletActivity instance, DateTimeFormatHelper dateTimeFormatHelper) {
        instance.dateTimeFormatHelper = dateTimeFormatHelper;
    }

    public static void injectSessionComponent(OwnerMainTabletActivity instance, LanguageResolver languageResolver) {
        instance.languageResolver = languageResolver;
    }
}
