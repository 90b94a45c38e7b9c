/*
 * Recomputes canProceed whenever posLoaded changes: true only for a non-null, non-empty POS list
 * while posLoaded holds true.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class PosLoadedObserver
  implements Observer<Boolean>
{
  final CashierPosViewModel viewModel;
  
  PosLoadedObserver(CashierPosViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onChanged(Boolean posLoaded)
  {
    MutableLiveData canProceed = viewModel.getCanProceed();
    Collection posList = (List)viewModel.getPosList().getValue();
    boolean bool = false;
    // Reads posLoaded from the live data, not the argument; null counts as false. Two POS with
    // true gives true; no POS gives false.
    if ((posList != null) && (!posList.isEmpty()) && (Intrinsics.areEqual((Boolean)viewModel.getPosLoaded().getValue(), Boolean.valueOf(true)))) {
      bool = true;
    }
    canProceed.setValue(Boolean.valueOf(bool));
  }
}
