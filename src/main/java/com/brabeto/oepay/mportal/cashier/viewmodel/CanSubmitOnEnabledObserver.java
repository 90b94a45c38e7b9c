package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class CanSubmitOnEnabledObserver
  implements Observer<Boolean>
{
  final PaymentStatusViewModel viewModel;
  
  CanSubmitOnEnabledObserver(PaymentStatusViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  /**
   * Runs when disabledFlag changes. A null disabledFlag yields false, so submission needs an
   * explicit false.
   */
  @Override
  public final void onChanged(Boolean disabledFlag)
  {
    viewModel.getCanSubmit().setValue(Boolean.valueOf(Intrinsics.areEqual(disabledFlag, Boolean.valueOf(false)) & Intrinsics.areEqual((Boolean)viewModel.getEnabledFlag().getValue(), Boolean.valueOf(true))));
  }
}
