/*
 * Types the injector and factory that AppComponentImpl's scanner-tab builder returns, keyed under
 * DeviceAddScannerFragment.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.oepay.mportal.deviceadd.DeviceAddScannerFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceAddScannerFragment.
 */
public interface DeviceAddScannerFragmentSubcomponent extends AndroidInjector<DeviceAddScannerFragment> {
    interface Builder extends AndroidInjector.Factory<DeviceAddScannerFragment> {}
}
