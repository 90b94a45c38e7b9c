/*
 * Static setters that fill the fragment's three public dependencies. They must run before
 * setupViews, because setupRecyclerView reads accountManager and dateTimeParser.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

public final class DeviceListFragmentInjector {
    public static void setAccountManager(DeviceListFragment target, AccountKeyValueStore accountManager) {
        target.accountManager = accountManager;
    }

    public static void setAccManager(DeviceListFragment target, AccountKeyValueStore accManager) {
        target.accManager = accManager;
    }

    public static void setDateTimeParser(DeviceListFragment target, DateTimeFormatHelper dateTimeParser) {
        target.dateTimeParser = dateTimeParser;
    }
}
