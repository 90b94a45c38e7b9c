/*
 * Singleton no-argument function that returns the platform's default Bluetooth adapter; it is
 * passed to a lazy holder so the lookup runs only on first use.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import android.bluetooth.BluetoothAdapter;

final class AdapterProvider extends kotlin.jvm.internal.Lambda<BluetoothAdapter> implements kotlin.jvm.functions.Function0<BluetoothAdapter> {
   public static final AdapterProvider INSTANCE = new AdapterProvider();

   @Override
   public final BluetoothAdapter invoke() {
      return BluetoothAdapter.getDefaultAdapter();
   }

   AdapterProvider() {
      super(0);
   }
}
