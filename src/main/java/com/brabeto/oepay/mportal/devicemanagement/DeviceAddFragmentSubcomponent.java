/*
 * Lets the dispatching injector build an injector for DeviceAddFragment through the nested Builder
 * factory type.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.oepay.mportal.deviceadd.DeviceAddFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceAddFragment.
 */
public interface DeviceAddFragmentSubcomponent extends AndroidInjector<DeviceAddFragment> {
    interface Builder extends AndroidInjector.Factory<DeviceAddFragment> {}
}
