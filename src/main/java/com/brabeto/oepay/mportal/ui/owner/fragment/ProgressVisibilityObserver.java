/*
 * Fades the linkage fragment's progress bar in or out to match each Boolean from a LiveData, and
 * logs every change.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;
import com.brabeto.oepay.mportal.locale.Logger2;

import kotlin.jvm.internal.Intrinsics;

final class ProgressVisibilityObserver<T> implements Observer<Boolean> {
   final LinkageRequestFragment fragment;

   ProgressVisibilityObserver(LinkageRequestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean value) {
      // Intrinsics.areEqual treats null as not equal to true, so a null value hides the bar
      // instead of failing on unboxing.
      boolean visible = Intrinsics.areEqual(value, true);
      ViewAnimationsKt.fade(LinkageRequestFragment.getProgressBar(this.fragment), visible);
      Logger2.logDebug("[ProgressBar] Progress bar fade " + visible);
   }
}
