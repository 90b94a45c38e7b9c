/*
 * Adapts a no-argument action into a one-argument dialog callback: for whatever MaterialDialog is
 * passed in, the wrapped action runs once and Unit is returned.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DialogActionInvoker extends Lambda implements Function1 {
   final Function0 action;

   @Override
   public Object invoke(Object dialog) {
      this.onDismiss((com.afollestad.materialdialogs.MaterialDialog)dialog);
      return Unit.INSTANCE;
   }

   public final void onDismiss(com.afollestad.materialdialogs.MaterialDialog dialog) {
      // The dialog itself is not used; it is only checked to be non-null before the action runs.
      Intrinsics.checkParameterIsNotNull(dialog, "it");
      this.action.invoke();
   }

   DialogActionInvoker(Function0 action) {
      super(1);
      this.action = action;
   }
}
