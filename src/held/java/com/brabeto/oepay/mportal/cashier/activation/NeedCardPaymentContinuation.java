/*
 * Keeps the suspended state of DeepLinkEntranceViewModel.needRequestCardPayment between steps.
 * When resumed through d, it stores the incoming result, flags label and calls that method again
 * with itself.
 */
package com.brabeto.oepay.mportal.cashier.activation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@f_2(c = "com.brabeto.oepay.mportal.ui.main.viewmodel.DeepLinkEntranceViewModel",
        f = "DeepLinkEntranceViewModel.kt", l = {312}, m = "needRequestCardPayment")
final class NeedCardPaymentContinuation extends d_2 {
  Object pendingValue;
  Object result;
  int label;
  final DeepLinkEntranceViewModel viewModel;

  NeedCardPaymentContinuation(DeepLinkEntranceViewModel viewModel, Continuation completion) {
    super(completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object d(Object result) {
    this.result = result;
    // Setting bit 31 leaves the lower bits intact: a label of 1 becomes 0x80000001.
    label |= 0x80000000;
    return viewModel.needRequestCardPayment(this);
  }
}
