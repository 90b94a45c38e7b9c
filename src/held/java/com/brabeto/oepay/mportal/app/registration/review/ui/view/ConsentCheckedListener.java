/*
 * Forwards each checked-state change of a compound button to a one-argument callback as the new
 * boolean. The callback must be non-null, since it is called without a check.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.widget.CompoundButton;

final class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
   final kotlin.jvm.functions.Function1 listener;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.listener.a(isChecked);
   }

   ConsentCheckedListener(kotlin.jvm.functions.Function1 listener) {
      this.listener = listener;
   }
}
