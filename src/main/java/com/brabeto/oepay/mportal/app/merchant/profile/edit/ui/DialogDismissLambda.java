/*
 * Runs when the error dialog raised by PageListenerLambda is dismissed; it closes the document
 * upload activity, first reporting a result if the view model holds changes.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DialogDismissLambda extends Lambda<Unit> implements Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {
   /**
    * The activity is reached through the listener that created this lambda.
    */
   final PageListenerLambda listener;

   @Override
   public Unit invoke(com.afollestad.materialdialogs.MaterialDialog input) {
      this.onDialogDismissed((com.afollestad.materialdialogs.MaterialDialog)input);
      return Unit.INSTANCE;
   }

   public final void onDialogDismissed(com.afollestad.materialdialogs.MaterialDialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "it");
      if(this.listener.activity.getViewModel().hasChanges()) {
         // RESULT_OK is reported only when the view model has changes.
         this.listener.activity.setResult(Activity.RESULT_OK);
      }

      // finish runs on every dismissal; setResult has to come before it for the result to reach
      // the caller.
      this.listener.activity.finish();
   }

   DialogDismissLambda(PageListenerLambda listener) {
      super(1);
      this.listener = listener;
   }
}
