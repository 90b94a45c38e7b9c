package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class CanSubmitObserver
  implements Observer<Boolean>
{
  final PaymentStatusViewModel viewModel;
  
  CanSubmitObserver(PaymentStatusViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  /**
   * Runs when enabledFlag changes. canSubmit is true only when disabledFlag is exactly false and
   * enabledFlag is exactly true.
   */
  @Override
  public final void onChanged(Boolean enabledFlag)
  {
    viewModel.getCanSubmit().setValue(Boolean.valueOf(Intrinsics.areEqual((Boolean)viewModel.getDisabledFlag().getValue(), Boolean.valueOf(false)) & Intrinsics.areEqual(enabledFlag, Boolean.valueOf(true))));
  }
}
