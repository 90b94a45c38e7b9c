/*
 * Dialog callback that ends the screen: given the clicked MaterialDialog, it finishes the activity
 * hosting the fragment of the grace-period dialog action, then delivers Unit through the
 * SingleLiveEvent it was built with.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FinishActivityHandler extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
   final ExceedGracePeriodDialogAction dialogAction;
   final SingleLiveEvent suspension;

   FinishActivityHandler(ExceedGracePeriodDialogAction dialogAction, SingleLiveEvent suspension) {
      super(1);
      this.dialogAction = dialogAction;
      this.suspension = suspension;
   }

   @Override
   public Unit invoke(MaterialDialog it) {
      finishActivity(it);
      return Unit.INSTANCE;
   }

   public final void finishActivity(MaterialDialog it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // requireActivity throws IllegalStateException if the fragment is no longer attached, and in
      // that case the event below is never delivered.
      this.dialogAction.fragment.requireActivity().finish();
      this.suspension.deliver(Unit.INSTANCE);
   }
}
