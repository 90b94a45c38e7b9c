/*
 * Positive-button callback for the accept-terms dialog that starts the activity's terms acceptance
 * through its static forwarder.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AcceptTncCallback extends Lambda implements Function1 {
   final OwnerLoginActivity $activity;
   final Function0 $callback;

   AcceptTncCallback(OwnerLoginActivity activity, Function0 callback) {
      super(1);
      this.$activity = activity;
      this.$callback = callback;
   }

   @Override
   public Object invoke(Object dialog) {
      // The argument must be a MaterialDialog or the cast throws ClassCastException; Unit is
      // returned to satisfy the one-argument function type.
      this.acceptTnc((com.afollestad.materialdialogs.MaterialDialog) dialog);
      return Unit.INSTANCE;
   }

   public final void acceptTnc(com.afollestad.materialdialogs.MaterialDialog dialog) {
      OwnerLoginActivity.access$acceptTnc(this.$activity, new DismissSheetLambda(this));
   }
}
