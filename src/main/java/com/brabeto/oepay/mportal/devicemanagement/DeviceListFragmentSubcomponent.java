/*
 * Types DeviceListFragment's injector and its Builder factory, which AppComponentImpl implements
 * to set the page's fields.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceListFragment.
 */
public interface DeviceListFragmentSubcomponent extends AndroidInjector<DeviceListFragment> {
    interface Builder extends AndroidInjector.Factory<DeviceListFragment> {}
}
