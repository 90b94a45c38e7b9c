/*
 * Recomputes emptyStateVisible whenever loading changes, reading listEmpty from the view model.
 * Together with EmptyStateFromEmptyObserver, it keeps the flag current whichever input changes.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class EmptyStateFromLoadingObserver
  implements Observer<Boolean>
{
  final PaymentStatusViewModel viewModel;
  
  EmptyStateFromLoadingObserver(PaymentStatusViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  /**
   * Runs when loading changes. A null loading yields false, so the empty state needs an
   * explicit false.
   */
  @Override
  public final void onChanged(Boolean loading)
  {
    // For example, loading false while listEmpty is still null gives false. The flag turns true
    // only after listEmpty has been set to true.
    viewModel.getEmptyStateVisible().setValue(Boolean.valueOf(Intrinsics.areEqual(loading, Boolean.valueOf(false)) & Intrinsics.areEqual((Boolean)viewModel.getListEmpty().getValue(), Boolean.valueOf(true))));
  }
}
