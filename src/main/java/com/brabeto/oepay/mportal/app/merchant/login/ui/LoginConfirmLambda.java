/*
 * A one-argument function that takes a boxed Boolean and asks the owning OwnerLoginActivity to
 * show its terms dialog only when the value is true.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginConfirmLambda extends Lambda implements Function1 {
   final OwnerLoginActivity activity;

   @Override
   public Object invoke(Object confirmed) {
      // An argument that is not a Boolean fails this cast. When the value is false, nothing
      // happens.
      this.onConfirmed((((Boolean)confirmed).booleanValue()));
      return Unit.INSTANCE;
   }

   public final void onConfirmed(boolean confirmed) {
      if(confirmed) {
         OwnerLoginActivity.access$showTncDialog(this.activity);
      }

   }

   LoginConfirmLambda(OwnerLoginActivity activity) {
      super(1);
      this.activity = activity;
   }
}
