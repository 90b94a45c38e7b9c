/*
 * Enables or disables the adapter's switch from the busy LiveData.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ConnectionStateObserver implements Observer<Boolean> {
   final BluetoothReaderSettingsFragment fragment;

   @Override
   public final void onChanged(Boolean enable) {
      // A null value counts as false.
      boolean enabled = Intrinsics.areEqual(enable, true);
      BluetoothReaderSettingsAdapter adapter = BluetoothReaderSettingsFragment.getAdapter(this.fragment);
      adapter.setSwitchEnabled(enabled);
   }

   ConnectionStateObserver(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
