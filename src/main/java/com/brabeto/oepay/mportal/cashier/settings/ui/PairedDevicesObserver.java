/*
 * Observes the view model's discoveredDevices and hands each new list to
 * adapter.setDiscoveredDevices. It is a raw Observer, so onChanged casts the value to a list.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class PairedDevicesObserver implements Observer {
   final BluetoothReaderSettingsFragment fragment;

   public final void setPairedDevices(List<BluetoothReaderDevice> devices) {
      BluetoothReaderSettingsAdapter adapter = BluetoothReaderSettingsFragment.getAdapter(this.fragment);
      // A null emission throws here before it reaches the adapter.
      Intrinsics.checkExpressionValueIsNotNull(devices, "it");
      adapter.setDiscoveredDevices(devices);
   }

   @Override
   public void onChanged(Object devices) {
      this.setPairedDevices((List)devices);
   }

   PairedDevicesObserver(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
