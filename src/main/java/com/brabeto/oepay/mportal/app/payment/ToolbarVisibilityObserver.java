/*
 * Shows the share menu item only when the observed value is exactly true; unlike the view
 * observers here, null hides it.
 */
package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class ToolbarVisibilityObserver<T> implements Observer<Boolean> {
   final AcceptPaymentFragment2 fragment;

   ToolbarVisibilityObserver(AcceptPaymentFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean visible) {
      this.fragment.shareMenuItem.setVisible(Intrinsics.areEqual(visible, true));
   }
}
