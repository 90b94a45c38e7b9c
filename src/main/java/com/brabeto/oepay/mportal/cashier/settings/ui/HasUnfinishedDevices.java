/*
 * Predicate that is true only when pairedDevices is non-null and non-empty and busy is exactly
 * false. Because busy null fails both this test and the busy-true one, both predicates can be
 * false at once.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasUnfinishedDevices extends Lambda<Boolean> implements Function0<Boolean> {
   final BluetoothReaderSettingsFragmentViewModel viewModel;

   @Override
   public Boolean invoke() {
      return this.isUnfinished();
   }

   public final boolean isUnfinished() {
      Collection devices = (List)viewModel.getPairedDevices().getValue();
      // An empty or null list gives false whatever busy holds.
      return devices != null && !devices.isEmpty() && Intrinsics.areEqual((Boolean)viewModel.getBusy().getValue(), false);
   }

   HasUnfinishedDevices(BluetoothReaderSettingsFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
