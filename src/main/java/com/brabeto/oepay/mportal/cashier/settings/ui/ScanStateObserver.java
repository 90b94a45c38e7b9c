/*
 * Maps the loading LiveData onto the fragment's progress dialog.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ScanStateObserver implements Observer<Boolean> {
   final BluetoothReaderSettingsFragment fragment;

   @Override
   public final void onChanged(Boolean newState) {
      // True calls setScanning(false), which passes false to showProgressDialog. False or null
      // calls startScanning, which dismisses the dialog.
      if (Intrinsics.areEqual(newState, true)) {
         BluetoothReaderSettingsFragment.setScanning(this.fragment, false);
      } else {
         BluetoothReaderSettingsFragment.startScanning(this.fragment);
      }

   }

   ScanStateObserver(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
