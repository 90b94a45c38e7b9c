/*
 * Passes each new checked state of a compound button to a one-argument callback. The callback must
 * be non-null, as it is called without a check.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.widget.CompoundButton;

final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
   final kotlin.jvm.functions.Function1 listener;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.listener.a(isChecked);
   }

   ToggleCheckedListener(kotlin.jvm.functions.Function1 listener) {
      this.listener = listener;
   }
}
