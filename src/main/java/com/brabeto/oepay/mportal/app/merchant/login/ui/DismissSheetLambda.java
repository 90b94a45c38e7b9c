/*
 * A no-argument function that, when invoked, runs the callback held by the given AcceptTncCallback
 * and returns Unit.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissSheetLambda extends Lambda implements Function0 {
   final AcceptTncCallback sheet;

   @Override
   public Object invoke() {
      this.dismissSheet();
      return Unit.INSTANCE;
   }

   /**
    * Nothing guards against repeats, so each call runs the sheet's callback again.
    */
   public final void dismissSheet() {
      this.sheet.$callback.invoke();
   }

   DismissSheetLambda(AcceptTncCallback sheet) {
      super(0);
      this.sheet = sheet;
   }
}
