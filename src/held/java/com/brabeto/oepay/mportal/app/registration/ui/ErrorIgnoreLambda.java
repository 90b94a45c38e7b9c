/*
 * A shared, stateless one-argument callback that takes an ApplicationError, does nothing with it
 * beyond a null check, and returns Unit. INSTANCE lets every caller reuse one object.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorIgnoreLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ErrorIgnoreLambda INSTANCE = new ErrorIgnoreLambda();

   ErrorIgnoreLambda() {
      super(1);
   }

   @Override
   public Object a(Object error) {
      // An argument that is not an ApplicationError fails this cast with a ClassCastException.
      this.ignoreError((ApplicationError)error);
      return kotlin.Unit.INSTANCE;
   }

   // The error is deliberately ignored
   public final void ignoreError(ApplicationError it) {
      // This throws on a null argument.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
   }
}
