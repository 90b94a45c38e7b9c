/*
 * Declares the Dagger Android injector subcomponent, with its factory, used to inject
 * DeviceAddFragment2 instances.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.oepay.mportal.deviceadd.DeviceAddFragment2;

import dagger.android.AndroidInjector;

public interface DeviceDialogSubcomponent extends AndroidInjector<DeviceAddFragment2> {
    interface Builder extends AndroidInjector.Factory<DeviceAddFragment2> {}
}
