/*
 * A no-argument Kotlin function that confirms a pending linkage. It asks the fragment for a
 * request id and, when one comes back, passes it to the view model's confirm call.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForwardStoredValueLambda extends Lambda implements Function0 {
   final LinkageRequestFragment fragment;

   @Override
   public Object invoke() {
      this.forwardStoredValue();
      return Unit.INSTANCE;
   }

   public final void forwardStoredValue() {
      String requestId = LinkageRequestFragment.shouldProceed(this.fragment);
      // A null id stops here and no view model call is made.
      if (requestId != null) {
         LinkageRequestFragment.getViewModel(this.fragment).confirmLinkage(requestId);
      }

   }

   ForwardStoredValueLambda(LinkageRequestFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
