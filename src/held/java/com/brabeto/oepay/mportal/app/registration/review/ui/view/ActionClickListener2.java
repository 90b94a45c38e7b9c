/*
 * Runs a no-argument callback each time the attached view is clicked. The callback must be
 * non-null, because onClick calls it without a check.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

final class ActionClickListener2 implements View.OnClickListener {
   final kotlin.jvm.functions.Function0 action;

   @Override
   public final void onClick(View it) {
      this.action.a();
   }

   ActionClickListener2(kotlin.jvm.functions.Function0 action) {
      this.action = action;
   }
}
