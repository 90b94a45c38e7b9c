/*
 * Marks the view model's selected device in the adapter whenever it changes.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;

final class DeviceAddedObserver implements Observer<BluetoothReaderDevice> {
   final BluetoothReaderSettingsFragment fragment;

   @Override
   public final void onChanged(BluetoothReaderDevice device) {
      // The value can be null, since onSelectedDeviceChanged passes its device through without a
      // check, and it reaches the adapter unchanged.
      BluetoothReaderSettingsFragment.getAdapter(this.fragment).setSelectedDevice(device);
   }

   DeviceAddedObserver(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
