/*
 * Dagger Android injector for BluetoothReaderSettingsFragment, with a factory type the injection
 * setup can bind.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import dagger.android.AndroidInjector;

public interface BluetoothReaderSettingsSubcomponent extends AndroidInjector<BluetoothReaderSettingsFragment> {
   interface Builder extends AndroidInjector.Factory<BluetoothReaderSettingsFragment> {
   }
}
