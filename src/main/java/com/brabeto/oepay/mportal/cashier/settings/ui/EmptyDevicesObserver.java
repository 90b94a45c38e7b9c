/*
 * Clears busy whenever an observed device list becomes empty. A non-empty list leaves busy as it
 * is.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;

import java.util.List;

final class EmptyDevicesObserver implements Observer {
   final BluetoothReaderSettingsFragmentViewModel viewModel;

   public final void onDevicesEmpty(List<BluetoothReaderDevice> devices) {
      // A null list would throw here, since it is dereferenced without a check.
      if (devices.isEmpty()) {
         viewModel.getBusy().setValue(false);
      }

   }

   @Override
   public void onChanged(Object devices) {
      this.onDevicesEmpty((List)devices);
   }

   EmptyDevicesObserver(BluetoothReaderSettingsFragmentViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
