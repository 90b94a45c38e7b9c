/*
 * Observes the view model's pairedDevices and hands each new list to adapter.setPairedDevices. It
 * is a raw Observer, so onChanged casts the value to a list.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class DiscoveredDevicesObserver implements Observer {
   final BluetoothReaderSettingsFragment fragment;

   public final void setDiscoveredDevices(List<BluetoothReaderDevice> devices) {
      BluetoothReaderSettingsAdapter adapter = BluetoothReaderSettingsFragment.getAdapter(this.fragment);
      // Throws if the LiveData emits null instead of a list.
      Intrinsics.checkExpressionValueIsNotNull(devices, "it");
      adapter.setPairedDevices(devices);
   }

   @Override
   public void onChanged(Object devices) {
      this.setDiscoveredDevices((List)devices);
   }

   DiscoveredDevicesObserver(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
