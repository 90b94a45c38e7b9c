package com.brabeto.oepay.mportal.core.bluetooth;

import com.brabeto.oepay.mportal.bluetooth.BluetoothDiscoveryReceiver;

/**
 * Typed to BluetoothDiscoveryReceiver, and its nested Builder is typed to the same receiver.
 */
public interface BluetoothReaderSubcomponent extends dagger.android.b_2<BluetoothDiscoveryReceiver> {
   interface Builder extends dagger.android.b_2.a_2<BluetoothDiscoveryReceiver> {
   }
}
