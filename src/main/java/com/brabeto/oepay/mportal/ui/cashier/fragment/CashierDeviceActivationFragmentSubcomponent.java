/*
 * Fills a CashierDeviceActivationFragment's dependencies through Dagger Android. Builder's create
 * receives the fragment itself and returns the injector for that instance.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import dagger.android.AndroidInjector;

/**
 * Injects CashierDeviceActivationFragment instances. Builder provides the factory Dagger uses.
 */
public interface CashierDeviceActivationFragmentSubcomponent extends AndroidInjector<CashierDeviceActivationFragment> {
    interface Builder extends AndroidInjector.Factory<CashierDeviceActivationFragment> {
    }
}
