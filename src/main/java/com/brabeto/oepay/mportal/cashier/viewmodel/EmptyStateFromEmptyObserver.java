/*
 * Recomputes the view model's emptyStateVisible each time the watched listEmpty value changes,
 * reading the view model's current loading value for the other half of the test.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class EmptyStateFromEmptyObserver
  implements Observer<Boolean>
{
  final PaymentStatusViewModel viewModel;
  
  EmptyStateFromEmptyObserver(PaymentStatusViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  /**
   * Runs when listEmpty changes. emptyStateVisible is true only when loading is exactly false and
   * listEmpty is exactly true.
   */
  @Override
  public final void onChanged(Boolean listEmpty)
  {
    // The non-short-circuit & evaluates both comparisons. For example, loading null with listEmpty
    // true gives false, because null is not equal to false.
    viewModel.getEmptyStateVisible().setValue(Boolean.valueOf(Intrinsics.areEqual((Boolean)viewModel.getLoading().getValue(), Boolean.valueOf(false)) & Intrinsics.areEqual(listEmpty, Boolean.valueOf(true))));
  }
}
