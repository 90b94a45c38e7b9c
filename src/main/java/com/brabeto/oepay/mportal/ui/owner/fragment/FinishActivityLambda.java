/*
 * A no-argument Kotlin function used as the dismissal action for error dialogs. It finishes the
 * host activity and every activity below it with the same task affinity.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishActivityLambda extends Lambda implements Function0 {
   final ErrorDialogObserver fragment;

   @Override
   public Object invoke() {
      this.finishActivity();
      return Unit.INSTANCE;
   }

   public final void finishActivity() {
      // requireActivity throws if the fragment is no longer attached to an activity.
      this.fragment.fragment.requireActivity().finishAffinity();
   }

   FinishActivityLambda(ErrorDialogObserver observer) {
      super(0);
      this.fragment = observer;
   }
}
