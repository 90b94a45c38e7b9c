/*
 * Recomputes loadingStateVisible whenever loading changes, pairing it with the view model's
 * current listEmpty. Together with LoadingStateFromEmptyObserver, it keeps the flag in step with
 * both inputs.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LoadingStateFromLoadingObserver
  implements Observer<Boolean>
{
  final PaymentStatusViewModel viewModel;
  
  LoadingStateFromLoadingObserver(PaymentStatusViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  /**
   * Runs when loading changes. loadingStateVisible is true only when both flags are exactly true,
   * and null counts as false.
   */
  @Override
  public final void onChanged(Boolean loading)
  {
    // Here && skips reading listEmpty when loading is not true. The result matches the & used by
    // the sibling observers, since reading a LiveData value has no side effects. For example,
    // loading true over a non-empty list (listEmpty false) gives false.
    viewModel.getLoadingStateVisible().setValue(Boolean.valueOf(Intrinsics.areEqual(loading, Boolean.valueOf(true)) && Intrinsics.areEqual((Boolean)viewModel.getListEmpty().getValue(), Boolean.valueOf(true))));
  }
}
