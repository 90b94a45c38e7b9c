/*
 * Declares a Dagger Android injector for BluetoothDiscoveryReceiver, with a nested Builder that
 * extends the injector's a_2 builder type.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import com.brabeto.oepay.mportal.bluetooth.BluetoothDiscoveryReceiver;

public interface BluetoothReaderSubcomponent extends dagger.android.AndroidInjector<BluetoothDiscoveryReceiver> {
   interface Builder extends dagger.android.AndroidInjector.a_2<BluetoothDiscoveryReceiver> {
   }
}
