/*
 * A Kotlin one-argument function that reacts to an application error for the linkage request
 * fragment. It closes the fragment first and then shows the error.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandlerLambda extends Lambda implements Function1 {
   final LinkageRequestFragment fragment;

   ErrorHandlerLambda(LinkageRequestFragment fragment) {
      // An arity of 1 matches the single error argument taken by invoke.
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object error) {
      // The untyped argument is cast to ApplicationError, so any other type throws
      // ClassCastException. Unit is returned to meet the Kotlin function contract.
      this.handleError((ApplicationError) error);
      return Unit.INSTANCE;
   }

   public final void handleError(ApplicationError error) {
      LinkageRequestFragment.closeFragment(this.fragment);
      LinkageRequestFragment.showApplicationError(this.fragment, error);
   }
}
