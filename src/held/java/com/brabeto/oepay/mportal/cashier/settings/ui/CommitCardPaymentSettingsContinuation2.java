/*
 * Holds the suspended state of BluetoothReaderSettingsFragmentViewModel.commitCardPaymentSettings
 * between suspensions: the latest result, the resume label and one saved local. On resumption it
 * stores the result and calls the method again with itself.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.app.cashier.settings.ui.BluetoothReaderSettingsFragmentViewModel",
   f = "BluetoothReaderSettingsFragmentViewModel.kt",
   l = {105},
   m = "commitCardPaymentSettings"
)
final class CommitCardPaymentSettingsContinuation2 extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   final BluetoothReaderSettingsFragmentViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so that commitCardPaymentSettings can tell it is being resumed
      // through this object rather than called afresh.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.commitCardPaymentSettings(this);
   }

   CommitCardPaymentSettingsContinuation2(BluetoothReaderSettingsFragmentViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }
}
