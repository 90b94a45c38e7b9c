/*
 * Copies one Boolean flag into both submitEnabled and nextEnabled of an EddViewModel.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class EddFlagObserver<T> implements Observer<Boolean> {
   EddFlagObserver(EddViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Boolean flag) {
      MutableLiveData<Boolean> liveData = this.viewModel.getSubmitEnabled();
      boolean enabled = true;
      // Only an exact true enables both. False or null disables them, for example a null flag sets
      // submitEnabled false and nextEnabled false.
      liveData.setValue(Intrinsics.areEqual(flag, true));
      liveData = this.viewModel.getNextEnabled();
      if (!Intrinsics.areEqual(flag, true)) {
         enabled = false;
      }

      liveData.setValue(enabled);
   }

   final EddViewModel viewModel;
}
