/*
 * Given a boxed Boolean login result, asks the activity to show its accept-terms dialog. Each of
 * the two actions passed to the dialog holds this lambda, which gives it access to the activity
 * and the callback.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginResultLambda extends Lambda implements Function1 {
   final OwnerLoginActivity activity;
   final Function0 callback;

   @Override
   public Object invoke(Object result) {
      this.handleLoginResult((((Boolean)result).booleanValue()));
      return Unit.INSTANCE;
   }

   /**
    * The result value is not read, so true and false lead to the same dialog.
    */
   public final void handleLoginResult(boolean result) {
      OwnerLoginActivity.access$showAcceptTncDialog(this.activity, new FieldCallbackAction(this), new ForwardAction(this));
   }

   LoginResultLambda(OwnerLoginActivity activity, Function0 callback) {
      super(1);
      this.activity = activity;
      this.callback = callback;
   }
}
