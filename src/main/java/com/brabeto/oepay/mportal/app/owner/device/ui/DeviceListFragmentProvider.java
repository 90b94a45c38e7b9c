/*
 * A shared no-argument function that returns a new DeviceListFragment from the Companion factory.
 * DeviceManagementActivity wraps it in a lazy, so the fragment is built on the first getPresenter
 * call.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceListFragmentProvider extends Lambda<DeviceListFragment> implements Function0<DeviceListFragment> {
    public static final DeviceListFragmentProvider INSTANCE = new DeviceListFragmentProvider();

    @Override
    public final DeviceListFragment invoke() {
        return DeviceListFragment.Companion.create();
    }

    DeviceListFragmentProvider() {
        super(0);
    }
}
