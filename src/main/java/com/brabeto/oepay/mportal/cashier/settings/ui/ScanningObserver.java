/*
 * Mirrors the view model's enabled LiveData into the adapter's searching state.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ScanningObserver implements Observer<Boolean> {
   final BluetoothReaderSettingsFragment fragment;

   @Override
   public final void onChanged(Boolean newState) {
      BluetoothReaderSettingsAdapter adapter = BluetoothReaderSettingsFragment.getAdapter(this.fragment);
      // A null value counts as false.
      adapter.setSearching(Intrinsics.areEqual(newState, true));
   }

   ScanningObserver(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
