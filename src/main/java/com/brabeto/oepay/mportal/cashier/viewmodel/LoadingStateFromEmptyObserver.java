/*
 * Recomputes the view model's loadingStateVisible whenever listEmpty changes, reading the view
 * model's current loading value for the other half of the test.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LoadingStateFromEmptyObserver
  implements Observer<Boolean>
{
  final PaymentStatusViewModel viewModel;
  
  LoadingStateFromEmptyObserver(PaymentStatusViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  /**
   * Runs when listEmpty changes and applies the same rule as LoadingStateFromLoadingObserver:
   * both flags must be exactly true.
   */
  @Override
  public final void onChanged(Boolean listEmpty)
  {
    // For example, listEmpty true while loading is still null gives false, so the loading state
    // appears only after loading is set to true.
    viewModel.getLoadingStateVisible().setValue(Boolean.valueOf(Intrinsics.areEqual((Boolean)viewModel.getLoading().getValue(), Boolean.valueOf(true)) & Intrinsics.areEqual(listEmpty, Boolean.valueOf(true))));
  }
}
