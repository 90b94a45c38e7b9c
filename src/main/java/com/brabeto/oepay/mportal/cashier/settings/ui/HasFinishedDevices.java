/*
 * Predicate that is true only when pairedDevices is non-null and non-empty and busy is exactly
 * true. For example, two devices with busy true give true, while the same list with busy null
 * gives false.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasFinishedDevices extends Lambda<Boolean> implements Function0<Boolean> {
   final BluetoothReaderSettingsFragmentViewModel viewModel;

   @Override
   public Boolean invoke() {
      return this.isFinished();
   }

   public final boolean isFinished() {
      Collection devices = (List)viewModel.getPairedDevices().getValue();
      // The comparison with true makes a null busy count as false.
      return devices != null && !devices.isEmpty() && Intrinsics.areEqual((Boolean)viewModel.getBusy().getValue(), true);
   }

   HasFinishedDevices(BluetoothReaderSettingsFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
