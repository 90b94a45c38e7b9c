package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmFromDisabledObserver
  implements Observer<Boolean>
{
  final PaymentStatusViewModel viewModel;
  
  ConfirmFromDisabledObserver(PaymentStatusViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  /**
   * Runs when enabledFlag changes and applies the same rule as CanConfirmObserver: both flags must
   * be exactly true.
   */
  @Override
  public final void onChanged(Boolean enabledFlag)
  {
    viewModel.getCanConfirm().setValue(Boolean.valueOf(Intrinsics.areEqual((Boolean)viewModel.getDisabledFlag().getValue(), Boolean.valueOf(true)) & Intrinsics.areEqual(enabledFlag, Boolean.valueOf(true))));
  }
}
