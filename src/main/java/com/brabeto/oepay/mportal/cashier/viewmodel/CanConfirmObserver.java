package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class CanConfirmObserver
  implements Observer<Boolean>
{
  final PaymentStatusViewModel viewModel;
  
  CanConfirmObserver(PaymentStatusViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  /**
   * Runs when disabledFlag changes. canConfirm is true only when both flags are exactly true, and
   * null counts as false.
   */
  @Override
  public final void onChanged(Boolean disabledFlag)
  {
    viewModel.getCanConfirm().setValue(Boolean.valueOf(Intrinsics.areEqual(disabledFlag, Boolean.valueOf(true)) && Intrinsics.areEqual((Boolean)viewModel.getEnabledFlag().getValue(), Boolean.valueOf(true))));
  }
}
